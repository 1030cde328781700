/*
 * Declares the memo operations a web layer calls: listing memos by view, creating, editing,
 * trashing, restoring and emptying trash, marking important, tagging, sharing with users and
 * keeping favourite users. Every input and row travels as a Map from field name to value, so key
 * names such as memoUuid form the contract between callers and the implementation.
 */
package renlanor.memo.web;

import java.util.List;
import java.util.Map;

public interface MemoService {
	/**
	 * The finders with no parameter receive no user, so what they return is decided outside their
	 * arguments.
	 */
	List<Map<String, Object>> findListAllMemo();

	List<Map<String, Object>> findListMyMemo();

	List<Map<String, Object>> findListSharedMemo();

	List<Map<String, Object>> findListImptMemo();

	List<Map<String, Object>> findListDeletedMemo();

	void insertMemo(Map<String, Object> param);

	void updateMemo(Map<String, Object> param);

	void deleteMemo(Map<String, Object> param);

	void updateMemoImpt(Map<String, Object> param);

	List<Map<String, Object>> findListTag();

	List<Map<String, Object>> findListTagByKeyword(Map<String, Object> searchParam);

	List<Map<String, Object>> findListMemoTag(Map<String, Object> param);

	List<Map<String, Object>> findListMemoByTag(Map<String, Object> param);

	void insertTag(Map<String, Object> param);

	void deleteTag(Map<String, Object> param);

	void deleteTagInMemo(Map<String, Object> param);

	void updateTag(Map<String, Object> param);

	void restoreMemo(Map<String, Object> param);

	void emptyTrash(Map<String, Object> param);

	void deleteSharedInfo(Map<String, Object> param);

	void manageSharedInfo(Map<String, Object> param);

	List<Map<String, Object>> findListSharedUsers(Map<String, Object> param);

	List<Map<String, Object>> findListFavorites(Map<String, Object> param);

	List<Map<String, Object>> findListUserInMemo(Map<String, Object> searchParam);

	void insertFavorites(Map<String, Object> param);

	void deleteFavorites(Map<String, Object> param);
}
