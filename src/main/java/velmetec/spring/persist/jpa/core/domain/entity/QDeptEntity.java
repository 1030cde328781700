/*
 * Querydsl paths over DeptEntity's fields for building type-checked JPA queries on departments.
 */
package velmetec.spring.persist.jpa.core.domain.entity;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QDeptEntity is a Querydsl query type for DeptEntity
 */
public class QDeptEntity extends EntityPathBase<DeptEntity> {

    private static final long serialVersionUID = -1872601514L;

    /**
     * Shared instance whose variable deptEntity is the query alias; a query that uses departments
     * twice needs a second instance with another variable name.
     */
    public static final QDeptEntity deptEntity = new QDeptEntity("deptEntity");

    public final StringPath deptCd = createString("deptCd");

    public final StringPath deptNm = createString("deptNm");

    public final StringPath sts = createString("sts");

    public final StringPath tenId = createString("tenId");

    public QDeptEntity(String variable) {
        super(DeptEntity.class, PathMetadataFactory.forVariable(variable));
    }

}
