/*
 * Querydsl path model of UserMemoShrrFav, exposing usrMemoShrrFavUuid and memoShrrId beside the
 * base-entity paths taken from _super; userMemoShrrFav is the default alias, and its memoShrrId
 * path can be compared with the matching path in QMemoShrr.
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
 * QUserMemoShrrFav is a Querydsl query type for UserMemoShrrFav
 */
public class QUserMemoShrrFav extends EntityPathBase<UserMemoShrrFav> {

    private static final long serialVersionUID = 1777687338L;

    public static final QUserMemoShrrFav userMemoShrrFav = new QUserMemoShrrFav("userMemoShrrFav");

    public final QBaseEntity _super = new QBaseEntity(this);

    public final StringPath memoShrrId = createString("memoShrrId");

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
     * Declared after the copied fields, which is harmless because createString does not depend on
     * _super; only the copied fields need _super to exist first.
     */
    public final StringPath usrMemoShrrFavUuid = createString("usrMemoShrrFavUuid");

    public QUserMemoShrrFav(String variable) {
        super(UserMemoShrrFav.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of path, so the result names the same query variable as the
     * given path.
     */
    public QUserMemoShrrFav(Path<? extends UserMemoShrrFav> path) {
        super(path.getType(), path.getMetadata());
    }

    public QUserMemoShrrFav(PathMetadata metadata) {
        super(UserMemoShrrFav.class, metadata);
    }

}
