package velmetec.memo.persist.jpa.spring.repository;

import org.springframework.data.jpa.repository.JpaRepository;

import velmetec.memo.persist.jpa.core.domain.entity.MemoShrr;
import velmetec.memo.persist.jpa.core.domain.key.MemoShrrId;

/** 메모 공유 누구 객체에 대한 repository 인터페이스 **/
public interface MemoShrRepository extends JpaRepository<MemoShrr, MemoShrrId> {
	
}
