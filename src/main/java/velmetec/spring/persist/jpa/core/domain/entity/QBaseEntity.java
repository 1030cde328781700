/*
 * Querydsl paths for the columns declared in BaseEntity, each named after the Java field so it
 * resolves to that JPA attribute in queries.
 */
package velmetec.spring.persist.jpa.core.domain.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QBaseEntity is a Querydsl query type for BaseEntity
 */
public class QBaseEntity extends BeanPath<BaseEntity> {

    private static final long serialVersionUID = -1493204347L;

    public final DateTimePath<Date> modDttm = createDateTime("modDttm", Date.class);

    public final StringPath modrId = createString("modrId");

    public final DateTimePath<Date> regDttm = createDateTime("regDttm", Date.class);

    public final StringPath regrId = createString("regrId");

    public final StringPath rmk = createString("rmk");

    public final StringPath sts = createString("sts");

    public final StringPath tenId = createString("tenId");

    /**
     * Takes the type and metadata of an existing path, so these properties hang off that entity's
     * variable; as a BeanPath it cannot serve as a query root by itself.
     */
    public QBaseEntity(Path<? extends BaseEntity> path) {
        super(path.getType(), path.getMetadata());
    }

}
