/*
 * Spring Data JPA repository for MemoMemotag link rows keyed by MemoMemoTagId (tenant, memo UUID,
 * tag UUID), with only the inherited CRUD methods.
 */
package velmetec.memo.persist.jpa.spring.repository;

import org.springframework.data.jpa.repository.JpaRepository;

import velmetec.memo.persist.jpa.core.domain.entity.MemoMemotag;
import velmetec.memo.persist.jpa.core.domain.key.MemoMemoTagId;

public interface MemoTgmRepository extends JpaRepository<MemoMemotag, MemoMemoTagId> {

}
