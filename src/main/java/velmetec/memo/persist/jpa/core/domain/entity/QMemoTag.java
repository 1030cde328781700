/*
 * Querydsl path model of MemoTag offering memotagNm and memotagUuid as string paths next to the
 * base-entity paths from _super; the static memoTag instance serves as the default alias named
 * "memoTag", and further aliases come from the constructors.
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
 * QMemoTag is a Querydsl query type for MemoTag
 */
public class QMemoTag extends EntityPathBase<MemoTag> {

    private static final long serialVersionUID = -1149903863L;

    public static final QMemoTag memoTag = new QMemoTag("memoTag");

    /**
     * Bound to this path so the copied base-entity paths below share its root; it must be assigned
     * before them, as they read it during field initialisation.
     */
    public final QBaseEntity _super = new QBaseEntity(this);

    public final StringPath memotagNm = createString("memotagNm");

    public final StringPath memotagUuid = createString("memotagUuid");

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
     * forVariable makes a root path that a query can use in its from clause.
     */
    public QMemoTag(String variable) {
        super(MemoTag.class, PathMetadataFactory.forVariable(variable));
    }

    public QMemoTag(Path<? extends MemoTag> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMemoTag(PathMetadata metadata) {
        super(MemoTag.class, metadata);
    }

}
