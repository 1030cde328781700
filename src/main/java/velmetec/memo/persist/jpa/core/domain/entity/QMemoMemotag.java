/*
 * Querydsl path model of MemoMemotag whose memoUuid and memotagUuid paths, together with the
 * base-entity paths reached through _super, let queries filter and join on the link rows;
 * memoMemotag is the shared default alias.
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
 * QMemoMemotag is a Querydsl query type for MemoMemotag
 */
public class QMemoMemotag extends EntityPathBase<MemoMemotag> {

    private static final long serialVersionUID = -1430833905L;

    public static final QMemoMemotag memoMemotag = new QMemoMemotag("memoMemotag");

    public final QBaseEntity _super = new QBaseEntity(this);

    /**
     * The names passed to createString must match the MemoMemotag field names, since they become
     * the property names in the rendered JPA query.
     */
    public final StringPath memotagUuid = createString("memotagUuid");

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

    /**
     * Creates a root path whose alias is variable, so two instances with different variables can
     * appear in one query, for example in a self-join.
     */
    public QMemoMemotag(String variable) {
        super(MemoMemotag.class, PathMetadataFactory.forVariable(variable));
    }

    public QMemoMemotag(Path<? extends MemoMemotag> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMemoMemotag(PathMetadata metadata) {
        super(MemoMemotag.class, metadata);
    }

}
