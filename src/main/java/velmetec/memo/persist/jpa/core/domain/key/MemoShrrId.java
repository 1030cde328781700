/*
 * Composite key for a memo share row, made of tenant id, memo UUID and memoShrrId, and the ID type
 * of MemoShrRepository. MemoRepository's shared-memo query compares memoShrrId with a user id, so
 * a memo shared with several users has one key per user.
 */
package velmetec.memo.persist.jpa.core.domain.key;

import velmetec.spring.persist.jpa.core.domain.entity.key.BaseKey;

/** 메모공유누구에 대한 복합키 클래스 **/
public class MemoShrrId extends BaseKey {

	/** SerialVersionUID */
	private static final long serialVersionUID = -1654207894909323315L;

	private String tenId;
	private String memoUuid;
	private String memoShrrId;
	
	public MemoShrrId() {
		super();
	}

	/**
	 * The order is tenant, memo, share id, and no setter changes them later.
	 */
	public MemoShrrId(final String tenId, final String memoUuid, final String memoShrrId) {
		super();
		this.tenId = tenId;
		this.memoUuid = memoUuid;
		this.memoShrrId = memoShrrId;
	}

	/**
	 * @return the memoUuid
	 */
	public String getMemoUuid() {
		return memoUuid;
	}

	/**
	 * @return the memoShrrId
	 */
	public String getMemoShrrId() {
		return memoShrrId;
	}

	/**
	 * @return the tenId
	 */
	public String getTenId() {
		return tenId;
	}
	
}
