/*
 * Supplies a JPAQueryFactory over the shared EntityManager Spring injects; being abstract, it does
 * so only through a concrete subclass.
 */
package velmetec.config.core;

import com.querydsl.jpa.impl.JPAQueryFactory;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.context.annotation.Bean;

public abstract class RenlanorJpaConfiguration {

    @PersistenceContext
    private EntityManager entityManager;

    @Bean
    public JPAQueryFactory jpaQueryFactory() {
        return new JPAQueryFactory(entityManager);
    }
}
