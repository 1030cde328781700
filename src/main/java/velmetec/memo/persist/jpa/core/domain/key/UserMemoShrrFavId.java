/*
 * Composite key for a user's memo-share favorite, made of tenant id and the favorite's own UUID,
 * and the ID type of MemoFvrRepository; the no-argument constructor leaves both null, and nothing
 * sets them later.
 */
package velmetec.memo.persist.jpa.core.domain.key;

import velmetec.spring.persist.jpa.core.domain.entity.key.BaseKey;

public class UserMemoShrrFavId extends BaseKey{

	private static final long serialVersionUID = 9112931144644955933L;
	
	private String tenId;
	private String usrMemoShrrFavUuid;
	
	public UserMemoShrrFavId() {
		super();
	}
	
	/**
	 * The tenant comes first, matching field order.
	 */
	public UserMemoShrrFavId(final String tenId, final String usrMemoShrrFavUuid) {
		super();
		this.tenId = tenId;
		this.usrMemoShrrFavUuid = usrMemoShrrFavUuid;
	}

	/**
	 * @return the tenId
	 */
	public String getTenId() {
		return tenId;
	}

	/**
	 * @return the usrMemoShrrFavUuid
	 */
	public String getUsrMemoShrrFavUuid() {
		return usrMemoShrrFavUuid;
	}

	
}
