/*
 * Querydsl path model of MemoShrr: memoShrrId and memoUuid are declared here, while tenId, sts,
 * regrId, regDttm, modrId, modDttm and rmk are taken from _super so every base-entity column is
 * reachable directly on memoShrr.
 */
package velmetec.memo.persist.jpa.core.domain.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

import velmetec.spring.persist.jpa.core.domain.entity.QBaseEntity;

/**
 * QMemoShrr is a Querydsl query type for MemoShrr
 */
public class QMemoShrr extends EntityPathBase<MemoShrr> {

    private static final long serialVersionUID = -1287303994L;

    public static final QMemoShrr memoShrr = new QMemoShrr("memoShrr");

    /**
     * Initialised before the copied fields because they read from it in declaration order.
     */
    public final QBaseEntity _super = new QBaseEntity(this);

    public final StringPath memoShrrId = createString("memoShrrId");

    public final StringPath memoUuid = createString("memoUuid");

    //inherited
    public final DateTimePath<Date> modDttm = _super.modDttm;

    //inherited
    public final StringPath modrId = _super.modrId;

    //inherited
    public final DateTimePath<Date> regDttm = _super.regDttm;

    //inherited
    public final StringPath regrId = _super.regrId;

    //inherited
    public final StringPath rmk = _super.rmk;

    //inherited
    public final StringPath sts = _super.sts;

    //inherited
    public final StringPath tenId = _super.tenId;

    public QMemoShrr(String variable) {
        super(MemoShrr.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, reusing its type and metadata so the new object refers to the same
     * query variable.
     */
    public QMemoShrr(Path<? extends MemoShrr> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this path hangs off a parent path's metadata rather than being a root alias.
     */
    public QMemoShrr(PathMetadata metadata) {
        super(MemoShrr.class, metadata);
    }

}
