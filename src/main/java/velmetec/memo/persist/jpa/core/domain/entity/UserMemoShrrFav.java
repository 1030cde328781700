/*
 * JPA entity for USER_MEMO_SHRR_FAV: usrMemoShrrFavUuid with the inherited getTenId value forms
 * the UserMemoShrrFavId key, and memoShrrId is stored beside it. Instances are built from explicit
 * values or a parameter map and expose getters only.
 */
package velmetec.memo.persist.jpa.core.domain.entity;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import velmetec.memo.persist.jpa.core.domain.key.UserMemoShrrFavId;
import velmetec.spring.persist.jpa.core.domain.entity.BaseEntity;

@Entity
@IdClass(UserMemoShrrFavId.class)
@Table(name = "USER_MEMO_SHRR_FAV")
public class UserMemoShrrFav extends BaseEntity {
    private static final long serialVersionUID = 8933105726269282434L;

    @Id
    @Column(name = "USR_MEMO_SHRR_FAV_UUID")
    private String usrMemoShrrFavUuid;

    /**
     * Not part of the key, so the mapping itself allows several rows with the same memoShrrId.
     */
    @Column(name = "MEMO_SHRR_ID")
    private String memoShrrId;

    @Override
    public UserMemoShrrFavId getId() {
        return new UserMemoShrrFavId(getTenId(), getUsrMemoShrrFavUuid());
    }

    public UserMemoShrrFav() { }

    /**
     * Absent keys leave null fields; a non-String value throws ClassCastException.
     */
    public UserMemoShrrFav(Map paramMap) {
        this((String)paramMap.get("usrMemoShrrFavUuid"),(String)paramMap.get("memoShrrId"));
    }

    public UserMemoShrrFav(String usrMemoShrrFavUuid, String memoShrrId) {
        this.usrMemoShrrFavUuid = usrMemoShrrFavUuid;
        this.memoShrrId = memoShrrId;
    }

    public String getUsrMemoShrrFavUuid() {
        return usrMemoShrrFavUuid;
    }

    public String getMemoShrrId() {
        return memoShrrId;
    }
}
