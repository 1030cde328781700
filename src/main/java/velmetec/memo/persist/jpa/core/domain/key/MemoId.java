/*
 * Composite key for a memo, made of tenant id and memo UUID, and the ID type of MemoRepository;
 * with no setters, the values are fixed at construction.
 */
package velmetec.memo.persist.jpa.core.domain.key;

import velmetec.spring.persist.jpa.core.domain.entity.key.BaseKey;

public class MemoId extends BaseKey {
	private static final long serialVersionUID = -3244039226471499957L;

	private String memoUuid;
	private String tenId;
	
	public MemoId() {
		super();
	}

	/**
	 * Takes the tenant first, the reverse of field order.
	 */
	public MemoId(final String tenId, final String memoUuid) {
		super();
		this.tenId = tenId;
		this.memoUuid = memoUuid;
	}
	
	/**
	 * @return the memoUuid
	 */
	public String getMemoUuid() {
		return memoUuid;
	}

	/**
	 * @return the tenId
	 */
	public String getTenId() {
		return tenId;
	}
}
