/*
 * Composite key for a memo tag, made of tenant id and tag UUID, and the ID type of
 * MemoTagRepository; only the constructor sets the fields.
 */
package velmetec.memo.persist.jpa.core.domain.key;

import velmetec.spring.persist.jpa.core.domain.entity.key.BaseKey;

public class MemoTagId extends BaseKey {
	private static final long serialVersionUID = -2054160803609758114L;
	
	private String memotagUuid;
	private String tenId;
	
	public MemoTagId() {
		super();
	}

	/**
	 * Takes the tenant first, the reverse of field order.
	 */
	public MemoTagId(final String tenId, final String memotagUuid) {
		super();
		this.tenId = tenId;
		this.memotagUuid = memotagUuid;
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
