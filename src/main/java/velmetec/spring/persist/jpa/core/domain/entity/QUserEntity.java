/*
 * Querydsl paths over UserEntity's fields for building type-checked JPA queries on users.
 */
package velmetec.spring.persist.jpa.core.domain.entity;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QUserEntity is a Querydsl query type for UserEntity
 */
public class QUserEntity extends EntityPathBase<UserEntity> {

    private static final long serialVersionUID = 1394263913L;

    public static final QUserEntity userEntity = new QUserEntity("userEntity");

    /**
     * A plain string path, so linking a user to a department means joining on equal deptCd values
     * rather than following a mapped association.
     */
    public final StringPath deptCd = createString("deptCd");

    public final StringPath sts = createString("sts");

    public final StringPath tenId = createString("tenId");

    public final StringPath usrId = createString("usrId");

    public final StringPath usrNm = createString("usrNm");

    public QUserEntity(String variable) {
        super(UserEntity.class, PathMetadataFactory.forVariable(variable));
    }

}
