/*
 * JPA entity for the MEMO_MEMOTAG table in which each row pairs one memoUuid with one memotagUuid;
 * getId joins both with the inherited getTenId value in a new MemoMemoTagId on every call. Rows
 * come from explicit values or a parameter map and expose only getters, so this class offers no
 * way to change a pair after construction.
 */
package velmetec.memo.persist.jpa.core.domain.entity;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import velmetec.memo.persist.jpa.core.domain.key.MemoMemoTagId;
import velmetec.spring.persist.jpa.core.domain.entity.BaseEntity;

@Entity
@IdClass(MemoMemoTagId.class)
@Table(name = "MEMO_MEMOTAG")
public class MemoMemotag extends BaseEntity {
    private static final long serialVersionUID = -5140686541809494232L;

    @Id
    @Column(name = "MEMO_UUID")
    private String memoUuid;

    @Id
    @Column(name = "MEMOTAG_UUID")
    private String memotagUuid;

    @Override
    public MemoMemoTagId getId() {
        return new MemoMemoTagId(getTenId(), getMemoUuid(), getMemotagUuid());
    }

    public MemoMemotag() {
    }

    public MemoMemotag(String memoUuid, String memotagUuid) {
        this.memoUuid = memoUuid;
        this.memotagUuid = memotagUuid;
    }

    /**
     * Missing keys leave the matching key field null; a non-String value fails the cast with
     * ClassCastException.
     */
    public MemoMemotag(Map paramMap) {
        this((String)paramMap.get("memoUuid"), (String)paramMap.get("memotagUuid"));
    }

    public String getMemoUuid() {
        return memoUuid;
    }

    public String getMemotagUuid() {
        return memotagUuid;
    }
}
