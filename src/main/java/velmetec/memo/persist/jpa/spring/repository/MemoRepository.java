/*
 * Spring Data JPA repository for Memo keyed by MemoId, adding per-user list queries and an
 * ownership count. The JPQL lists match tenant and user ids case-insensitively through upper() and
 * return the most recently modified memo first; ?1 to ?3 bind by parameter position, so reordering
 * parameters changes the query.
 */
package velmetec.memo.persist.jpa.spring.repository;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

import velmetec.memo.persist.jpa.core.domain.entity.Memo;
import velmetec.memo.persist.jpa.core.domain.key.MemoId;

public interface MemoRepository extends JpaRepository<Memo, MemoId> {
	
	/**
	 * Passing SHR_YN_N or SHR_YN_Y selects the user's unshared or shared memos; the flag is
	 * compared exactly, unlike the ids.
	 */
	@Query("select m from Memo m where upper(m.tenId) = upper(?1) and upper(m.regrId) = upper(?2) and m.shrYn = ?3 order by m.modDttm desc")
	List<Memo> findJpaListMyMemo(String tenId, String userId, String shrYn);
	
	/**
	 * A deleted memo is one whose sts is the literal 'D', whatever its sharing or importance
	 * flags.
	 */
	@Query("select m from Memo m where upper(m.tenId) = upper(?1) and upper(m.regrId) = upper(?2) and m.sts = 'D' order by m.modDttm desc")
	List<Memo> findJpaListDeletedMemo(String tenId, String userId);
	
	/**
	 * Returns a memo when its UUID appears in a MemoShrr row in which the user is either the share
	 * target (memoShrrId) or that row's registrant; both subqueries test the tenant against the
	 * outer memo's tenId.
	 */
	@Query("select m " + 
			" from Memo m" + 
			" where m.memoUuid in (select s.memoUuid from MemoShrr s where upper(m.tenId) = upper(?1) and upper(s.memoShrrId) = upper(?2))" + 
			" or m.memoUuid in " + 
			" (select s.memoUuid from MemoShrr s where upper(m.tenId) = upper(?1) and upper(s.regrId) = upper(?2))" + 
			" order by m.modDttm desc")
	List<Memo> findJpaListSharedMemo(String tenId, String userId);
	
	@Query("select m from Memo m where upper(m.tenId) = upper(?1) and upper(m.regrId) = upper(?2) and m.imptYn = ?3 order by m.modDttm desc")
	List<Memo> findJpaListImptMemo(String tenId, String userId, String imptYn);
	
	/**
	 * A derived query with plain equality on all three values, so here id case matters; userId
	 * binds to regrId by position, and a count above zero means that user registered the memo.
	 */
	Long countByTenIdAndMemoUuidAndRegrId(String tenId, String memoUuid, String userId);
}
