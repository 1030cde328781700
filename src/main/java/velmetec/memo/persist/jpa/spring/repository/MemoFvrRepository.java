package velmetec.memo.persist.jpa.spring.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import velmetec.memo.persist.jpa.core.domain.entity.UserMemoShrrFav;
import velmetec.memo.persist.jpa.core.domain.key.UserMemoShrrFavId;

/** 관심항목 repository 인터페이스 **/
@Repository
public interface MemoFvrRepository extends JpaRepository<UserMemoShrrFav, UserMemoShrrFavId> {
	
}
