/*
 * JPA entity for the MEMOTAG table: memotagUuid plus the inherited getTenId value form the
 * MemoTagId key, and memotagNm is the one column that can change, through either update overload.
 */
package velmetec.memo.persist.jpa.core.domain.entity;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import velmetec.memo.persist.jpa.core.domain.key.MemoTagId;
import velmetec.spring.persist.jpa.core.domain.entity.BaseEntity;

@Entity
@IdClass(MemoTagId.class)
@Table(name = "MEMOTAG")
public class MemoTag extends BaseEntity {
    private static final long serialVersionUID = 444256854251495491L;

    @Id
    @Column(name = "MEMOTAG_UUID")
    private String memotagUuid;

    @Column(name = "MEMOTAG_NM", length = 100)
    private String memotagNm;

    @Override
    public MemoTagId getId() {
        return new MemoTagId(getTenId(), getMemotagUuid());
    }

    public MemoTag() {
    }

    /**
     * Absent keys give null fields; a non-String value throws ClassCastException.
     */
    public MemoTag(Map paramMap) {
        this((String)paramMap.get("memotagUuid"), (String)paramMap.get("memotagNm"));
    }

    public MemoTag(String memotagUuid, String memotagNm) {
        this.memotagUuid = memotagUuid;
        this.memotagNm = memotagNm;
    }

    public String getMemotagUuid() {
        return memotagUuid;
    }

    public String getMemotagNm() {
        return memotagNm;
    }

    /**
     * Assigns memotagNm unconditionally, so a missing key or a null value clears the name. Unlike
     * Memo.update it does not call updateSts and returns nothing.
     */
    public void update(Map paramMap){
        memotagNm = (String)paramMap.get("memotagNm");
    }

    public  void update(String memotagNm){
        this.memotagNm = memotagNm;
    }


}
