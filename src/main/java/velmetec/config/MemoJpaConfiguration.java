/*
 * Registers the Spring Data JPA repositories in the memo repository package against the entity
 * manager factory bean named below. It also holds the bean names that MemoJpaPersist uses in its
 * Repository, DependsOn and Qualifier annotations.
 */
package velmetec.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

import velmetec.config.core.RenlanorJpaConfiguration;

@Configuration
@EnableJpaRepositories(basePackages = "velmetec.memo.persist.jpa.spring.repository", entityManagerFactoryRef = MemoJpaConfiguration.ENTITY_MANAGER_FACTORY_NAME)
public class MemoJpaConfiguration extends RenlanorJpaConfiguration {

    public static final String MODULE_NAME = "memo-";
    /**
     * Resolves to "memo-jpaPersist", the bean name under which MemoJpaPersist is registered.
     */
    public static final String JPA_PERSIST_NAME = MODULE_NAME + "jpaPersist";
    public static final String JPA_PERSISTENCE_UNIT_NAME = "renlanor";

    public static final String ENTITY_MANAGER_FACTORY_NAME = "entityManagerFactory";
    public static final String JPA_QUERY_FACTORY_NAME = "jpaQueryFactory";

}
