/*
 * Holds the string constants of the memo persistence layer: table names, column names, entity
 * property names and the Y/N flag values. The property names match the fields of the composite key
 * classes (memoUuid, memotagUuid, memoShrrId, usrMemoShrrFavUuid) and the attributes that
 * MemoRepository's JPQL filters on (shrYn, imptYn). Because these are plain strings, a rename on
 * one side still compiles and only fails when the query or mapping runs.
 */
package velmetec.memo.persist.jpa.core.domain.entity.constant;

public class MemoConst {
	/** 테이블명 **/
	public static final String MEMO_TABLE = "MEMO";
	public static final String USER_MEMO_SHRR_FAV_TABLE = "USER_MEMO_SHRR_FAV";
	public static final String MEMO_SHRR_TABLE = "MEMO_SHRR";
	public static final String MEMOTAG_TABLE = "MEMOTAG";
	public static final String MEMO_MEMOTAG_TABLE = "MEMO_MEMOTAG";
	
	/** 컬럼명 **/
	public static final String MEMO_UUID_COLUMN = "MEMO_UUID";
	public static final String MEMO_TIT_COLUMN = "MEMO_TIT";
	public static final String MEMO_CONT_COLUMN = "MEMO_CONT";
	public static final String IMPT_YN_COLUMN = "IMPT_YN";
	public static final String SHR_YN_COLUMN = "SHR_YN";
	public static final String MEMO_BGD_CLR_COLUMN = "MEMO_BGD_CLR";
	public static final String USR_MEMO_SHRR_FAV_UUID_COLUMN = "USR_MEMO_SHRR_FAV_UUID";
	public static final String MEMO_SHRR_ID_COLUMN = "MEMO_SHRR_ID";
	public static final String MEMOTAG_UUID_COLUMN = "MEMOTAG_UUID";
	public static final String MEMOTAG_NM_COLUMN = "MEMOTAG_NM";
	
	/** 속성명 **/
	public static final String MEMO_UUID = "memoUuid";
	public static final String MEMO_TIT = "memoTit";
	public static final String MEMO_CONT = "memoCont";
	public static final String IMPT_YN = "imptYn";
	/**
	 * The IMPT_YN and SHR_YN pairs hold the same literals and are the values to pass as the flag
	 * argument of findJpaListImptMemo or findJpaListMyMemo, which compare the flag exactly,
	 * without upper().
	 */
	public static final String IMPT_YN_Y = "Y";
	public static final String IMPT_YN_N = "N";
	public static final String SHR_YN = "shrYn";
	public static final String SHR_YN_Y = "Y";
	public static final String SHR_YN_N = "N";
	public static final String MEMO_BGD_CLR = "memoBgdClr";
	public static final String USR_MEMO_SHRR_FAV_UUID = "usrMemoShrrFavUuid";
	public static final String MEMO_SHRR_ID = "memoShrrId";
	public static final String MEMOTAG_UUID = "memotagUuid";
	public static final String MEMOTAG_NM = "memotagNm";
}
