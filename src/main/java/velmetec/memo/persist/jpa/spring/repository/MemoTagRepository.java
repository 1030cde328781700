/*
 * Spring Data JPA repository for MemoTag keyed by MemoTagId (tenant, tag UUID), offering only the
 * inherited CRUD, paging and sorting methods.
 */
package velmetec.memo.persist.jpa.spring.repository;

import org.springframework.data.jpa.repository.JpaRepository;

import velmetec.memo.persist.jpa.core.domain.entity.MemoTag;
import velmetec.memo.persist.jpa.core.domain.key.MemoTagId;

public interface MemoTagRepository extends JpaRepository<MemoTag, MemoTagId> {
	
}
