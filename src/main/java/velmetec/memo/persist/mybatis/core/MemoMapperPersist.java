/*
 * Implements MemoPersist by passing each call to the MyBatis statement of the same name under the
 * "memo." namespace through the injected SqlSession, with no logic of its own. Statement ids are
 * built from strings, so a renamed method or mapper entry fails only when called, as a missing
 * mapped statement. Parameters travel as Maps whose keys must match the placeholders in the mapper
 * SQL. Each call runs one statement and opens no transaction, and the void writers discard the
 * affected-row count, so a call that changes zero rows goes unreported.
 */
package velmetec.memo.persist.mybatis.core;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import renlanor.memo.persist.MemoPersist;

@Repository
public class MemoMapperPersist implements MemoPersist {

	@Autowired
	private SqlSession sqlSession;
	
	/** 메모 매퍼 **/
	private final String NAMESPACE = "memo.";
	
	/**
	 * The five list finders pass no parameter object, so their statements receive no value from
	 * the caller; each row comes back as a Map keyed by String.
	 */
	@Override
	public List<Map<String,Object>> findListAllMemo() {
		return sqlSession.selectList(NAMESPACE + "findListAllMemo");
	}
	
	@Override
	public List<Map<String, Object>> findListMyMemo() {
		return sqlSession.selectList(NAMESPACE + "findListMyMemo");
	}
	
	@Override
	public List<Map<String, Object>> findListSharedMemo() {
		return sqlSession.selectList(NAMESPACE + "findListSharedMemo");
	}

	@Override
	public List<Map<String, Object>> findListImptMemo() {
		return sqlSession.selectList(NAMESPACE + "findListImptMemo");
	}
	
	@Override
	public List<Map<String, Object>> findListDeletedMemo() {
		return sqlSession.selectList(NAMESPACE + "findListDeletedMemo");
	}
	
	/**
	 * selectOne returns null when no row matches, and unboxing that into int throws
	 * NullPointerException; more than one row makes selectOne throw as well.
	 */
	@Override
	public int getOwnMemoYn(Map<String, Object> param) {
		return sqlSession.selectOne(NAMESPACE + "getOwnMemoYn", param);
	}

	@Override
	public void insertMemo(Map<String, Object> param) {
		sqlSession.insert(NAMESPACE + "insertMemo", param);
	}

	@Override
	public void updateMemo(Map<String, Object> param) {
		sqlSession.update(NAMESPACE + "updateMemo", param);
	}
	
	/**
	 * Runs through update() rather than delete(), as deleteMemo and restoreMemo do; MyBatis
	 * executes these calls alike, so what happens to the rows depends only on the mapped SQL.
	 */
	@Override
	public void deleteSharedMemo(Map<String, Object> param) {
		sqlSession.update(NAMESPACE + "deleteSharedMemo", param);
		
	}

	@Override
	public void deleteMemo(Map<String, Object> param) {
		sqlSession.update(NAMESPACE + "deleteMemo", param);
	}
	
	@Override
	public void deleteSharedInfo(Map<String, Object> param) {
		sqlSession.delete(NAMESPACE + "deleteSharedInfo", param);
	}

	@Override
	public void updateMemoImpt(Map<String, Object> param) {
		sqlSession.update(NAMESPACE + "updateMemoImpt", param);
	}

	@Override
	public List<Map<String, Object>> findListTag() {
		return sqlSession.selectList(NAMESPACE + "findListTag");
	}
	
	@Override
	public List<Map<String, Object>> findListTagByKeyword(Map<String, Object> searchParam) {
		return sqlSession.selectList(NAMESPACE + "findListTagByKeyword", searchParam);
	}

	@Override
	public List<Map<String, Object>> findListMemoTag(Map<String, Object> param) {
		return sqlSession.selectList(NAMESPACE + "findListMemoTag", param);
	}
	
	@Override
	public List<Map<String, Object>> findListMemoByTag(Map<String, Object> param) {
		return sqlSession.selectList(NAMESPACE + "findListMemoByTag", param);
	}

	@Override
	public void insertTag(Map<String, Object> insertParam) {
		sqlSession.insert(NAMESPACE + "insertTag", insertParam);
	}
	
	@Override
	public void deleteTagInMTable(Map<String, Object> deleteParam) {
		sqlSession.delete(NAMESPACE + "deleteTagInMTable", deleteParam);
	}
	
	@Override
	public void deleteTagInTTable(Map<String, Object> deleteParam) {
		sqlSession.delete(NAMESPACE + "deleteTagInTTable", deleteParam);
	}
	
	@Override
	public void deleteTagInMemo(Map<String, Object> param) {
		sqlSession.delete(NAMESPACE + "deleteTagInMemo", param);
		
	}
	@Override
	public void deleteTagByMemoID(Map<String, Object> param) {
		sqlSession.delete(NAMESPACE + "deleteTagByMemoID", param);
		
	}
	
	@Override
	public void insertTagByTagNM(Map<String, Object> insertTagParam) {
		sqlSession.insert(NAMESPACE + "insertTagByTagNM", insertTagParam);
	}

	@Override
	public void restoreMemo(Map<String, Object> param) {
		sqlSession.update(NAMESPACE + "restoreMemo", param);		
	}
	
	/**
	 * Which rows emptyTrash removes is decided entirely by the mapped statement and the keys in
	 * memoInfo.
	 */
	@Override
	public void emptyTrash(Map<String, Object> memoInfo) {
		sqlSession.delete(NAMESPACE + "emptyTrash", memoInfo);
		
	}

	@Override
	public List<Map<String, Object>> findListSharedUsers(Map<String, Object> param) {
		return sqlSession.selectList(NAMESPACE + "findListSharedUsers", param);
	}
	

	@Override
	public List<Map<String, Object>> findListFavorites(Map<String, Object> param) {
		return sqlSession.selectList(NAMESPACE + "findListFavorites", param);
	}

	@Override
	public List<Map<String, Object>> findListUserInMemo(Map<String, Object> searchParam) {
		return sqlSession.selectList(NAMESPACE + "findListUserInMemo", searchParam);
	}

	@Override
	public void insertFavorites(Map<String, Object> insertParam) {
		sqlSession.insert(NAMESPACE + "insertFavorites", insertParam);
	}
	
	@Override
	public void deleteFavorites(Map<String, Object> deleteParam) {
		sqlSession.delete(NAMESPACE + "deleteFavorites", deleteParam);
	}
	
	/**
	 * insertSharedInfo and addSharedYn are separate statements, so if both must take effect
	 * together, the caller's transaction has to span them.
	 */
	@Override
	public void insertSharedInfo(Map<String, Object> sharedParam) {
		sqlSession.insert(NAMESPACE + "insertSharedInfo", sharedParam);
	}
	
	@Override
	public void addSharedYn(Map<String, Object> sharedParam) {
		sqlSession.update(NAMESPACE + "addSharedYn", sharedParam);
	}
	
	@Override
	public void removeSharedYn(Map<String, Object> param) {
		sqlSession.update(NAMESPACE + "removeSharedYn", param);
	}
	
	
}
