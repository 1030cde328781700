/*
 * Querydsl path model of Memo for building type-safe queries: each StringPath or DateTimePath
 * stands for one Memo property, and the static memo instance is a ready alias with the variable
 * name "memo". Properties declared in the base entity come from _super, a QBaseEntity bound to
 * this path, and are copied into same-named fields so memo.tenId and memo._super.tenId are the
 * same path.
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
 * QMemo is a Querydsl query type for Memo
 */
public class QMemo extends EntityPathBase<Memo> {

    private static final long serialVersionUID = 1745571281L;

    public static final QMemo memo = new QMemo("memo");

    /**
     * Must stay above the copied base-entity fields: field initializers run in declaration order,
     * so those fields would otherwise read _super while it is still null.
     */
    public final QBaseEntity _super = new QBaseEntity(this);

    public final StringPath imptYn = createString("imptYn");

    public final StringPath memoBgdClr = createString("memoBgdClr");

    public final StringPath memoCont = createString("memoCont");

    public final StringPath memoTit = createString("memoTit");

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

    public final StringPath shrYn = createString("shrYn");

    //inherited
    public final StringPath sts = _super.sts;

    //inherited
    public final StringPath tenId = _super.tenId;

    public QMemo(String variable) {
        super(Memo.class, PathMetadataFactory.forVariable(variable));
    }

    public QMemo(Path<? extends Memo> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMemo(PathMetadata metadata) {
        super(Memo.class, metadata);
    }

}
