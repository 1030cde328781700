/*
 * JPA entity for the MEMO_SHRR table, one row per memoUuid and memoShrrId pair; getId wraps the
 * two with the inherited getTenId value in a new MemoShrrId each time it is called. There are no
 * setters, so once built the pair can only be read through this class.
 */
package velmetec.memo.persist.jpa.core.domain.entity;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import velmetec.memo.persist.jpa.core.domain.key.MemoShrrId;
import velmetec.spring.persist.jpa.core.domain.entity.BaseEntity;

@Entity
@IdClass(MemoShrrId.class)
@Table(name = "MEMO_SHRR")
public class MemoShrr extends BaseEntity {
    private static final long serialVersionUID = -5030093641040374615L;

    // MEMO_UUID, MEMO_SHRR_ID 가 Primary Key 를 구성합니다.
    @Id
    @Column(name = "MEMO_UUID")
    private String memoUuid;

    @Id
    @Column(name = "MEMO_SHRR_ID")
    private String memoShrrId;

    @Override
    public MemoShrrId getId() {
        return new MemoShrrId(getTenId(), getMemoUuid(), getMemoShrrId());
    }

    public MemoShrr() {
    }

    /**
     * Reads memoUuid and memoShrrId from the map; an absent key gives a null key field, and a
     * non-String value throws ClassCastException.
     */
    public MemoShrr(Map paramMap) {
        this((String)paramMap.get("memoUuid"), (String)paramMap.get("memoShrrId"));
    }

    public MemoShrr(String memoUuid, String memoShrrId) {
        this.memoUuid = memoUuid;
        this.memoShrrId = memoShrrId;
    }

    public String getMemoUuid() {
        return memoUuid;
    }

    public String getMemoShrrId() {
        return memoShrrId;
    }

}
