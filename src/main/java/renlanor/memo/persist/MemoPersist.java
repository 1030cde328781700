/*
 * Declares the storage operations behind the memo service. Queries return rows as string-keyed
 * maps, and writes take a single parameter map. The service fills these maps with keys such as
 * memoUuid, memotagNm and memoShrrId, one call per row written.
 */
package renlanor.memo.persist;

import java.util.List;
import java.util.Map;

public interface MemoPersist {
	List<Map<String, Object>> findListAllMemo();
	
	List<Map<String, Object>> findListMyMemo();

	List<Map<String, Object>> findListSharedMemo();

	List<Map<String, Object>> findListImptMemo();
	
	List<Map<String, Object>> findListDeletedMemo();
	
	List<Map<String, Object>> findListMemoByTag(Map<String, Object> searchParam);
	
	/**
	 * The service reads 0 as a memo shared with the current user and 1 as a memo the user owns.
	 */
	int getOwnMemoYn(Map<String, Object> searchParam);
	
	void insertMemo(Map<String,Object> memoInfo);
	
	void updateMemo(Map<String, Object> memoInfo);
	
	void deleteMemo(Map<String, Object> param);
	
	void updateMemoImpt(Map<String, Object> memoInfo);

	void restoreMemo(Map<String, Object> memoInfo);
	
	void addSharedYn(Map<String, Object> param);
	
	void removeSharedYn(Map<String, Object> param);
	
	void emptyTrash(Map<String, Object> param);
	
	void insertFavorites(Map<String, Object> param);
	
	void deleteFavorites(Map<String, Object> param);
	
	List<Map<String, Object>> findListSharedUsers(Map<String, Object> param);
	
	List<Map<String, Object>> findListFavorites(Map<String, Object> param);
	
	void insertSharedInfo(Map<String, Object> param);

	void deleteSharedMemo(Map<String, Object> param);
	
	void deleteSharedInfo(Map<String, Object> param);
	
	List<Map<String, Object>>findListTag();
	
	List<Map<String, Object>>findListTagByKeyword(Map<String, Object> searchParam);

	List<Map<String, Object>> findListMemoTag(Map<String, Object> param);
		
	void insertTag(Map<String, Object> param);
	
	/**
	 * For each tag name, the service calls deleteTagInMTable first and this method second.
	 */
	void deleteTagInTTable(Map<String, Object> param);
	
	/**
	 * The map carries a memo ID and one tag name, and the service calls this once per name when it
	 * replaces a memo's tags.
	 */
	void insertTagByTagNM(Map<String, Object> param);
	
	void deleteTagInMemo(Map<String, Object> param);
	
	void deleteTagByMemoID(Map<String, Object> param);
	
	void deleteTagInMTable(Map<String, Object> param);
	
	List<Map<String, Object>> findListUserInMemo(Map<String, Object> searchParam);
}
