/*
 * JPA entity for the MEMO table whose identity, built by getId as a MemoId, combines the inherited
 * getTenId value with memoUuid. An instance is created from explicit values or a parameter map,
 * then changed through update, updateImptYn, updateShrYn, delete or restore; each sets any fields
 * it changes, then passes a status code to the inherited updateSts ("U" for edits and restore, "D"
 * for delete) and returns this for chaining. With private setters and protected fields, callers
 * outside this package and its subclasses change a memo through those methods.
 */
package velmetec.memo.persist.jpa.core.domain.entity;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import velmetec.memo.persist.jpa.core.domain.key.MemoId;
import velmetec.spring.persist.jpa.core.domain.entity.BaseEntity;

@Entity
@IdClass(MemoId.class)
@Table(name = "MEMO")
public class Memo extends BaseEntity {
    private static final long serialVersionUID = 8798989047074579449L;

    @Id
    @Column(name = "MEMO_UUID")
    protected String memoUuid;

    @Column(name = "MEMO_TIT", length = 500)
    protected String memoTit;

    @Column(name = "MEMO_CONT", length = 1000)
    protected String memoCont;

    @Column(name = "IMPT_YN")
    protected String imptYn;

    @Column(name = "SHR_YN")
    protected String shrYn;

    @Column(name = "MEMO_BGD_CLR",length = 18)
    protected String memoBgdClr;

    @Override
    public MemoId getId() {
        return new MemoId(getTenId(), getMemoUuid());
    }

    /**
     * Applies only the keys present in paramMap. The null-skipping setters leave memoTit, memoCont
     * and memoBgdClr unchanged for a null value, but imptYn and shrYn take null as given; for
     * example {memoTit:"A", imptYn:null} sets memoTit to "A", clears imptYn and keeps the rest.
     */
    public Memo update(Map paramMap){
        if(paramMap.containsKey("memoTit"))
            setMemoTit(paramMap.get("memoTit"));
        if(paramMap.containsKey("memoCont"))
            setMemoCont(paramMap.get("memoCont"));
        if(paramMap.containsKey("imptYn"))
            setImptYn((String)paramMap.get("imptYn"));
        if(paramMap.containsKey("shrYn"))
            setShrYn((String)paramMap.get("shrYn"));
        if(paramMap.containsKey("memoBgdClr"))
            setMemoBgdClr(paramMap.get("memoBgdClr"));

        // Runs even when no key matched, so an empty map still marks the memo "U".
        this.updateSts("U");

        return this;
    }

    public Memo updateImptYn(Map paramMap){
        this.setImptYn((String)paramMap.get("imptYn"));
        this.updateSts("U");

        return this;
    }

    public Memo updateShrYn(String shrYn){
        this.setShrYn(shrYn);
        this.updateSts("U");

        return this;
    }

    /**
     * restore below only resets the status, so the "N" flags written here stay in place after a
     * restore.
     */
    public Memo delete(){
        this.setShrYn("N");
        this.setImptYn("N");
        this.updateSts("D");

        return this;
    }

    public Memo restore(){
        this.updateSts("U");

        return this;
    }

    public Memo() {}

    /**
     * Absent keys default memoTit and memoCont to "" and imptYn and shrYn to "N", while memoUuid
     * and memoBgdClr stay null; a key that is present with a null value yields null, not the
     * default.
     */
    public Memo(Map paramMap) {
        this((String)paramMap.get("memoUuid"), (String)paramMap.getOrDefault("memoTit",""),
             (String)paramMap.getOrDefault("memoCont","") ,(String)paramMap.getOrDefault("imptYn","N"),
             (String)paramMap.getOrDefault("shrYn","N")   ,(String)paramMap.get("memoBgdClr"));
    }

    public Memo(String memoUuid, String memoTit, String memoCont, String imptYn, String shrYn, String memoBgdClr) {
        this.memoUuid   = memoUuid;
        this.memoTit    = memoTit;
        this.memoCont   = memoCont;
        this.imptYn     = imptYn;
        this.shrYn      = shrYn;
        this.memoBgdClr  = memoBgdClr;
    }

    public String getMemoUuid() {
        return memoUuid;
    }

    public String getMemoTit() {
        return memoTit;
    }

    public String getMemoCont() {
        return memoCont;
    }

    public String getImptYn() {
        return imptYn;
    }

    public String getShrYn() {
        return shrYn;
    }

    public String getMemoBgdClr() {
        return memoBgdClr;
    }

    private void setMemoUuid(Object memoUuid) {
        if(memoUuid != null) this.memoUuid = (String)memoUuid;
    }

    private void setMemoTit(Object memoTit) {
        if(memoTit != null) this.memoTit = (String)memoTit;
    }

    private void setMemoCont(Object memoCont) {
        if(memoCont != null) this.memoCont = (String)memoCont;
    }

    private void setImptYn(String imptYn) {this.imptYn = imptYn;}

    private void setShrYn(String shrYn) {
        this.shrYn = shrYn;
    }

    private void setMemoBgdClr(Object memoBgdClr) {
        if(memoBgdClr != null) this.memoBgdClr = (String)memoBgdClr;
    }
}
