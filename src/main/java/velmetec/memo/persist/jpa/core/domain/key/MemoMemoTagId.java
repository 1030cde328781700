/*
 * Composite key for a memo-to-tag link row, made of tenant id, memo UUID and tag UUID, and the ID
 * type of MemoTgmRepository; only the constructor sets the values.
 */
package velmetec.memo.persist.jpa.core.domain.key;

import velmetec.spring.persist.jpa.core.domain.entity.key.BaseKey;

public class MemoMemoTagId extends BaseKey{
	private static final long serialVersionUID = 4775432022281660564L;
	
	private String memoUuid;
	private String memotagUuid;
	private String tenId;
	
	public MemoMemoTagId() {
		super();
	}
	
	/**
	 * The order is tenant, memo, tag; all three are Strings, so a swapped pair still compiles.
	 */
	public MemoMemoTagId(final String tenId, final String memoUuid, final String memotagUuid) {
		super();
		this.tenId = tenId;
		this.memoUuid = memoUuid;
		this.memotagUuid = memotagUuid;
	}

	/**
	 * @return the memoUuid
	 */
	public String getMemoUuid() {
		return memoUuid;
	}

	/**
	 * @return the memotagUuid
	 */
	public String getMemotagUuid() {
		return memotagUuid;
	}

	/**
	 * @return the tenId
	 */
	public String getTenId() {
		return tenId;
	}
}
