/*
 * Implements the memo persistence operations over JPA, scoped to the session tenant and mostly to
 * the session user: memos, tags, memo-tag links, share entries and favourite users. Reads are
 * built with the injected Querydsl JPAQueryFactory or delegated to Spring Data repositories, and
 * results go out as lists of maps through convertListToListMap. Writes load a managed Memo via
 * findByMemoId and call its mutators, persist new entities through the EntityManager or a
 * repository, or run Querydsl bulk deletes. Optional filters come from private BooleanExpression
 * helpers that return null when their map key is absent.
 */
package velmetec.memo.persist.jpa.core;

import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import renlanor.memo.persist.MemoPersist;

import velmetec.config.MemoJpaConfiguration;
import velmetec.memo.persist.jpa.core.domain.dto.UserFindDto;
import velmetec.memo.persist.jpa.core.domain.entity.Memo;
import velmetec.memo.persist.jpa.core.domain.entity.MemoMemotag;
import velmetec.memo.persist.jpa.core.domain.entity.MemoShrr;
import velmetec.memo.persist.jpa.core.domain.entity.MemoTag;
import velmetec.memo.persist.jpa.core.domain.entity.QMemo;
import velmetec.memo.persist.jpa.core.domain.entity.QMemoMemotag;
import velmetec.memo.persist.jpa.core.domain.entity.QMemoShrr;
import velmetec.memo.persist.jpa.core.domain.entity.QMemoTag;
import velmetec.memo.persist.jpa.core.domain.entity.QUserMemoShrrFav;
import velmetec.memo.persist.jpa.core.domain.entity.UserMemoShrrFav;
import velmetec.memo.persist.jpa.core.domain.key.MemoShrrId;
import velmetec.memo.persist.jpa.spring.repository.MemoFvrRepository;
import velmetec.memo.persist.jpa.spring.repository.MemoRepository;
import velmetec.memo.persist.jpa.spring.repository.MemoShrRepository;
import velmetec.memo.persist.jpa.spring.repository.MemoTgmRepository;
import velmetec.spring.jpa.persist.RenlanorPersist;
import velmetec.spring.persist.jpa.core.domain.entity.QDeptEntity;
import velmetec.spring.persist.jpa.core.domain.entity.QUserEntity;

/**
 * Registered as "memo-jpaPersist". DependsOn makes Spring create the entity manager factory and
 * query factory beans before this one.
 */
@Repository(MemoJpaConfiguration.JPA_PERSIST_NAME)
@DependsOn({MemoJpaConfiguration.ENTITY_MANAGER_FACTORY_NAME, MemoJpaConfiguration.JPA_QUERY_FACTORY_NAME})
public class MemoJpaPersist extends RenlanorPersist implements MemoPersist {

    // Map key under which several methods store the session user in the caller's map before
    // reading it back inside the query. The caller's map is therefore changed as a side effect.
    private final String USERNAME = "username";
    // Empty string used in the deptNm CASE expressions of the user-lookup projections.
    private final String EMPTY = "";

    // Container-managed EntityManager, used to persist new tags and memo-tag links directly rather
    // than through a repository.
    @PersistenceContext
    protected EntityManager em;

    @Autowired
    private MemoRepository memoRepository;

    @Autowired
    private MemoShrRepository memoShrRepository;

    @Autowired
    private MemoTgmRepository memoTgmRepository;

    @Autowired
    private MemoFvrRepository memoFvrRepository;

    // Selected by bean name so that the query factory declared for this module is injected.
    @Autowired
    @Qualifier(MemoJpaConfiguration.JPA_QUERY_FACTORY_NAME)
    JPAQueryFactory queryFactory;

    private Map<String, Object> userInfo = null;

    @Override
    public List<Map<String, Object>> findListAllMemo() {

        // Returns memos of the session tenant whose sts is not "D" and that the session user
        // either registered or has a share entry for, newest modification first. The share check
        // is a subquery on MemoShrr matching memoShrrId to the session user. The or binds only to
        // the regrId condition, while the tenant and status conditions are separate where
        // arguments and so are ANDed with it.
        List<Memo> memo = queryFactory.selectFrom(QMemo.memo)
                .where(stringNotEquals(QMemo.memo.sts, "D"),
                        stringEquals(QMemo.memo.tenId, getSessionTenant()),
                        stringEquals(QMemo.memo.regrId, getSessionUser()).or(
                                QMemo.memo.memoUuid.in(
                                        JPAExpressions.select(QMemoShrr.memoShrr.memoUuid)
                                                .from(QMemoShrr.memoShrr)
                                                .where(stringEquals(QMemoShrr.memoShrr.tenId, getSessionTenant()),
                                                        stringEquals(QMemoShrr.memoShrr.memoShrrId, getSessionUser())))
                        ))
                .orderBy(QMemo.memo.modDttm.desc()).fetch();

        return convertListToListMap(memo);
    }

    @Override
    public List<Map<String, Object>> findListMyMemo() {
        // Tenant, user and the flag "N" are passed through to the repository query, which decides
        // what the flag filters on.
        return convertListToListMap(memoRepository.findJpaListMyMemo(getSessionTenant(), getSessionUser(), "N"));
    }

    @Override
    public List<Map<String, Object>> findListSharedMemo() {
        return convertListToListMap(memoRepository.findJpaListSharedMemo(getSessionTenant(), getSessionUser()));
    }

    @Override
    public List<Map<String, Object>> findListImptMemo() {
        // Same shape as findListMyMemo but passes the flag "Y".
        return convertListToListMap(memoRepository.findJpaListImptMemo(getSessionTenant(), getSessionUser(), "Y"));
    }

    @Override
    public List<Map<String, Object>> findListDeletedMemo() {
        return convertListToListMap(memoRepository.findJpaListDeletedMemo(getSessionTenant(), getSessionUser()));
    }

    @Override
    public int getOwnMemoYn(Map<String, Object> param) {
        // Counts memos with this tenant and memoUuid whose registrant is the session user. The
        // Long count is narrowed to int, so a value above zero means the session user registered
        // that memo.
        return memoRepository.countByTenIdAndMemoUuidAndRegrId(
                getSessionTenant(), (String) param.get("memoUuid"), getSessionUser()).intValue();
    }

    @Override
    public void insertMemo(Map<String, Object> param) {
        // saveAndFlush writes the insert at once instead of at commit, so constraint errors
        // surface inside this call.
        memoRepository.saveAndFlush(new Memo(param));
    }

    @Override
    public void updateMemo(Map<String, Object> param) {
        // There is no explicit save: the Memo from findByMemoId is managed, so changes made by its
        // update method reach the database through dirty checking when the persistence context
        // flushes inside a transaction. The delete, restore and flag methods below rely on the
        // same mechanism.
        findByMemoId(param).update(param);
    }

    @Override
    public void deleteMemo(Map<String, Object> param) {
        findByMemoId(param).delete();
    }

    @Override
    public void updateMemoImpt(Map<String, Object> param) {
        findByMemoId(param).updateImptYn(param);
    }

    @Override
    public void restoreMemo(Map<String, Object> param) {
        findByMemoId(param).restore();
    }

    @Override
    public void addSharedYn(Map<String, Object> sharedParam) {
        // Throws EntityNotFoundException when the memo does not exist in the session tenant.
        findByMemoId(sharedParam).updateShrYn("Y");
    }

    @Override
    public void removeSharedYn(Map<String, Object> param) {
        // Skipped entirely when memoUuid is absent, so callers may invoke this without a memo id
        // and no lookup or exception happens.
        if (param.get("memoUuid") != null) {
            findByMemoId(param).updateShrYn("N");
        }
    }

    // 즐겨찾기
    @Override
    public void insertFavorites(Map<String, Object> insertParam) {
        memoFvrRepository.save(new UserMemoShrrFav(insertParam));
    }

    @Override
    public void deleteFavorites(Map<String, Object> deleteParam) {
        // Loads every favourite row of the session tenant and session user for the given
        // memoShrrId. These rows are then removed one by one through the repository, so an empty
        // result deletes nothing.
        List<UserMemoShrrFav> memoFvrList = queryFactory.selectFrom(QUserMemoShrrFav.userMemoShrrFav)
                .where(
                        stringEquals(QUserMemoShrrFav.userMemoShrrFav.tenId, getSessionTenant()),
                        stringEquals(QUserMemoShrrFav.userMemoShrrFav.memoShrrId, deleteParam.get("memoShrrId")),
                        stringEquals(QUserMemoShrrFav.userMemoShrrFav.regrId, getSessionUser())
                )
                .fetch();
        memoFvrRepository.deleteAll(memoFvrList);
    }

    // 공유사용자 삭제
    @Override
    public void deleteSharedMemo(Map<String, Object> param) {
        // Builds the composite key from the session tenant, memoUuid and memoShrrId. A missing
        // share entry raises EntityNotFoundException before any delete is attempted.
        MemoShrrId memoShrrId = new MemoShrrId(
                getSessionTenant(), (String) param.get("memoUuid"), (String) param.get("memoShrrId"));

        MemoShrr memoShrr = memoShrRepository.findById(memoShrrId).orElseThrow(EntityNotFoundException::new);
        memoShrRepository.delete(memoShrr);
    }

    // 공유정보 삭제
    @Override
    public void deleteSharedInfo(Map<String, Object> param) {
        // Where arguments are ANDed, and Querydsl skips null arguments; this is how the ternary
        // below turns the memoShrrId condition off.
        List<MemoShrr> deleteShrMemo = queryFactory.selectFrom(QMemoShrr.memoShrr)
                .where(
                        stringEquals(QMemoShrr.memoShrr.tenId, getSessionTenant()),
                        stringEquals(QMemoShrr.memoShrr.memoUuid, param.get("memoUuid")),
                        // memoShrrId가 없으면 공유한 모든 사용자의 정보 삭제
                        (param.get("memoShrrId") != null) ?
                                stringEquals(QMemoShrr.memoShrr.memoShrrId, param.get("memoShrrId")) : null
                )
                .fetch();
        // The rows are loaded first and then removed through the repository rather than by a bulk
        // delete, so each MemoShrr is deleted as a managed entity.
        memoShrRepository.deleteAll(deleteShrMemo);
    }


    // Tag
    @Override
    public List<Map<String, Object>> findListTag() {
        // Only tags registered by the session user in the session tenant, sorted by name in
        // ascending order.
        List<MemoTag> memoTagList = queryFactory.selectFrom(QMemoTag.memoTag)
                .where(stringEquals(QMemoTag.memoTag.tenId, getSessionTenant()), stringEquals(QMemoTag.memoTag.regrId, getSessionUser()))
                .orderBy(QMemoTag.memoTag.memotagNm.asc())
                .fetch();

        // modDttm and regDttm are put into each map explicitly after convertEntityToMap, so every
        // result map carries both timestamps whatever that conversion includes.
        return memoTagList.stream().map(entity -> {
            Map<String,Object> resultMap = convertEntityToMap(entity);
            resultMap.put("modDttm", entity.getModDttm());
            resultMap.put("regDttm",entity.getRegDttm());
            return resultMap;
        }).collect(Collectors.toList());
    }

    @Override
    public List<Map<String, Object>> findListTagByKeyword(Map<String, Object> searchParam) {
        // tagNmExist gives a case-insensitive substring match on the tag name, so "wor" matches
        // "Work". Without memotagNm in the map the filter drops out and all of the user's tags
        // come back, in no defined order.
        List<MemoTag> tagList = queryFactory.selectFrom(QMemoTag.memoTag)
                .where(stringEquals(QMemoTag.memoTag.tenId, getSessionTenant()),
                        stringEquals(QMemoTag.memoTag.regrId, getSessionUser()),
                        tagNmExist(searchParam)
                )
                .fetch();

        return convertListToListMap(tagList);
    }

    @Override
    public List<Map<String, Object>> findListMemoTag(Map<String, Object> param) {
        // Two-step lookup: the subquery collects the memotagUuid values linked to the memo in
        // MemoMemotag, and the outer query returns those tags of the tenant. Unlike findListTag,
        // it does not restrict by registrant.
        List<MemoTag> memoTagList = queryFactory.selectFrom(QMemoTag.memoTag).where(
                stringEquals(QMemoTag.memoTag.tenId, getSessionTenant()),
                QMemoTag.memoTag.memotagUuid.in(
                        JPAExpressions.select(QMemoMemotag.memoMemotag.memotagUuid).from(QMemoMemotag.memoMemotag)
                                .where(stringEquals(QMemoMemotag.memoMemotag.tenId, getSessionTenant()),
                                        stringEquals(QMemoMemotag.memoMemotag.memoUuid, param.get("memoUuid")))
                )
        ).fetch();

        return convertListToListMap(memoTagList);
    }

    @Override
    public List<Map<String, Object>> findListMemoByTag(Map<String, Object> param) {
        // Stores the session user in the caller's map under USERNAME; it is read back below as the
        // tag registrant filter.
        param.put(USERNAME, getSessionUser());

        // Nested subqueries resolve tag name to the ids of tags owned by the user, then to the ids
        // of memos linked to those tags, then to the memos themselves. The outer memo query
        // filters only by tenant, not by sts or regrId.
        List<Memo> memos = queryFactory
                .selectFrom(QMemo.memo).where(stringEquals(QMemo.memo.tenId, getSessionTenant()),
                        QMemo.memo.memoUuid.in(JPAExpressions.select(QMemoMemotag.memoMemotag.memoUuid)
                                .from(QMemoMemotag.memoMemotag)
                                .where(stringEquals(QMemoMemotag.memoMemotag.tenId, getSessionTenant()),
                                        QMemoMemotag.memoMemotag.memotagUuid
                                                .in(JPAExpressions.select(QMemoTag.memoTag.memotagUuid)
                                                        .from(QMemoTag.memoTag)
                                                        .where(stringEquals(QMemoTag.memoTag.tenId, getSessionTenant()),
                                                                stringEquals(QMemoTag.memoTag.memotagNm, param.get("memotagNm")),
                                                                stringEquals(QMemoTag.memoTag.regrId, param.get(USERNAME)))
                                                )
                                ))
                ).fetch();
        return convertListToListMap(memos);
    }

    @Override
    public void insertTag(Map<String, Object> insertParam) {
        // persist queues the insert in the persistence context; the row is written on flush or
        // commit.
        em.persist(new MemoTag(insertParam));
    }
    @Override
    public void deleteTagInMTable(Map<String, Object> deleteParam) {
        // Stores the session user in the caller's map; it is read back as the tag registrant
        // inside the subquery.
        deleteParam.put(USERNAME, getSessionUser());

        // Bulk-deletes the link rows of every tag with this name owned by the session user. This
        // must run before deleteTagInTTable, because once the tags are gone the subquery matches
        // nothing and the links would stay.
        queryFactory.delete(QMemoMemotag.memoMemotag)
                .where(stringEquals(QMemoMemotag.memoMemotag.tenId, getSessionTenant()),
                        QMemoMemotag.memoMemotag.memotagUuid
                            .in(JPAExpressions.select(QMemoTag.memoTag.memotagUuid)
                            .from(QMemoTag.memoTag)
                            .where(stringEquals(QMemoTag.memoTag.tenId, getSessionTenant()),
                                    stringEquals(QMemoTag.memoTag.memotagNm, deleteParam.get("memotagNm"))
                                            .and(stringEquals(QMemoTag.memoTag.regrId, deleteParam.get(USERNAME)))
                            )))
                .execute();
    }

    @Override
    public void deleteTagInTTable(Map<String, Object> deleteParam) {
        deleteParam.put(USERNAME, getSessionUser());
        // Bulk-deletes the session user's tags with this name in the tenant. Querydsl bulk deletes
        // bypass the persistence context, so MemoTag entities already loaded are not updated.
        queryFactory.delete(QMemoTag.memoTag)
                .where(stringEquals(QMemoTag.memoTag.tenId, getSessionTenant()),
                        stringEquals(QMemoTag.memoTag.memotagNm, deleteParam.get("memotagNm"))
                            .and(stringEquals(QMemoTag.memoTag.regrId, deleteParam.get(USERNAME)))
                ).execute();
    }

    @Override
    public void deleteTagInMemo(Map<String, Object> param) {
        // Removes the single link between one tag and one memo, matched by both uuids within the
        // tenant.
        queryFactory.delete(QMemoMemotag.memoMemotag)
                .where(stringEquals(QMemoMemotag.memoMemotag.tenId, getSessionTenant()),
                        stringEquals(QMemoMemotag.memoMemotag.memotagUuid, param.get("memotagUuid"))
                        .and(stringEquals(QMemoMemotag.memoMemotag.memoUuid, param.get("memoUuid")))
                ).execute();
    }

    @Transactional
    @Override
    public void deleteTagByMemoID(Map<String, Object> param) {
        // When memoUuid is absent, memoIdExist returns null and only the tenant condition remains,
        // so every memo-tag link of the tenant matches the delete.
        queryFactory.delete(QMemoMemotag.memoMemotag)
                .where(stringEquals(QMemoMemotag.memoMemotag.tenId, getSessionTenant()),
                       memoIdExist(param)
                ).execute();
    }


    @Override
    public void insertTagByTagNM(Map<String, Object> insertTagParam) {
        // Finds the session user's tag with this name; fetchFirst takes the first row if names
        // repeat. The tag must already exist, since a null result makes getMemotagUuid throw.
        MemoTag memoTag = queryFactory.selectFrom(QMemoTag.memoTag)
            .where(stringEquals(QMemoTag.memoTag.tenId, getSessionTenant()),
                    stringEquals(QMemoTag.memoTag.regrId, getSessionUser()),
                    stringEquals(QMemoTag.memoTag.memotagNm, insertTagParam.get("memotagNm")))
            .fetchFirst();
        // The tag's uuid is copied into the caller's map so that the MemoMemotag constructor can
        // read it together with the other link fields.
        insertTagParam.put("memotagUuid", memoTag.getMemotagUuid());

        em.persist(new MemoMemotag(insertTagParam));
    }

    @Override
    public void emptyTrash(Map<String, Object> memoInfo) {
        // Bulk-deletes the memo row by tenant and memoUuid. Share, tag-link and favourite rows are
        // not touched here.
        queryFactory.delete(QMemo.memo)
                .where(stringEquals(QMemo.memo.tenId, getSessionTenant()),
                        stringEquals(QMemo.memo.memoUuid, memoInfo.get("memoUuid"))
                ).execute();
    }

    @Override
    public List<Map<String, Object>> findListSharedUsers(Map<String, Object> param) {
        // Projects share entries into UserFindDto through its constructor, in usrId, usrNm, deptNm
        // order. The inner join keeps only shares whose user exists in the tenant. The left join
        // keeps users with no department row whose sts is not "D", giving a null deptNm. The CASE
        // yields deptNm in both branches, and a null from the left join falls through to otherwise
        // and stays null.
        List<UserFindDto> sharedUsers = queryFactory.select(Projections.constructor(UserFindDto.class,
                        QMemoShrr.memoShrr.memoShrrId
                                .as("usrId"),
                        QUserEntity.userEntity.usrNm.as("usrNm"),
                        QDeptEntity.deptEntity.deptNm
                                .when(EMPTY).then(EMPTY).otherwise(QDeptEntity.deptEntity.deptNm).as("deptNm")
                ))
                .from(QMemoShrr.memoShrr)
                .innerJoin(QUserEntity.userEntity).on(QMemoShrr.memoShrr.tenId.eq(QUserEntity.userEntity.tenId),
                        QMemoShrr.memoShrr.memoShrrId.eq(QUserEntity.userEntity.usrId))
                .leftJoin(QDeptEntity.deptEntity).on(
                        QUserEntity.userEntity.tenId.eq(QDeptEntity.deptEntity.tenId),
                        QUserEntity.userEntity.deptCd.eq(QDeptEntity.deptEntity.deptCd),
                        QDeptEntity.deptEntity.sts.ne("D")
                )
                .where(
                        stringEquals(QMemoShrr.memoShrr.tenId, getSessionTenant()),
                        stringEquals(QMemoShrr.memoShrr.memoUuid, param.get("memoUuid"))
                )
                .orderBy(QMemoShrr.memoShrr.memoShrrId.asc())
                .fetch();

        return convertListToListMap(sharedUsers);
    }

    @Override
    public List<Map<String, Object>> findListFavorites(Map<String, Object> param) {
        // The registrant filter below calls toString on this entry without a null check, which
        // holds because this line always sets it.
        param.put(USERNAME, getSessionUser());

        // The join fixes the user's tenant to the session tenant instead of matching it to the
        // favourite row. The optional usrNm, usrId and deptNm filters are case-insensitive
        // substring matches that drop out when their keys are absent. Here usrId is matched
        // against the favourite's memoShrrId through fvrUsrIdExist, not against the user table.
        List<UserFindDto> favUsers = queryFactory.select(Projections.constructor(UserFindDto.class,
                        QUserMemoShrrFav.userMemoShrrFav.memoShrrId
                                .as("usrId"),
                        QUserEntity.userEntity.usrNm.as("usrNm"),
                        QDeptEntity.deptEntity.deptNm
                                .when(EMPTY).then(EMPTY).otherwise(QDeptEntity.deptEntity.deptNm).as("deptNm")
                ))
                .from(QUserMemoShrrFav.userMemoShrrFav)
                .innerJoin(QUserEntity.userEntity).
                on(stringEquals(QUserEntity.userEntity.tenId, getSessionTenant())
                        .and(QUserMemoShrrFav.userMemoShrrFav.memoShrrId.eq(QUserEntity.userEntity.usrId)))
                .leftJoin(QDeptEntity.deptEntity).on(
                        QUserEntity.userEntity.tenId.eq(QDeptEntity.deptEntity.tenId),
                        QUserEntity.userEntity.deptCd.eq(QDeptEntity.deptEntity.deptCd),
                        QDeptEntity.deptEntity.sts.ne("D")
                )
                .where(
                        stringEquals(QUserMemoShrrFav.userMemoShrrFav.tenId, getSessionTenant()),
                        QUserMemoShrrFav.userMemoShrrFav.regrId.eq(param.get(USERNAME).toString()),
                        usrNmExist(param),
                        fvrUsrIdExist(param),
                        deptNmExist(param)
                )
                .orderBy(QUserEntity.userEntity.usrId.asc())
                .fetch();

        return convertListToListMap(favUsers);
    }

    @Override
    public List<Map<String, Object>> findListUserInMemo(Map<String, Object> param) {
        // Puts the session tenant into the caller's map, then reads it back for the tenant filter.
        param.put("tenId", getSessionTenant());

        // Lists users of the tenant whose sts is not "D", with optional case-insensitive filters
        // on name, id and department name, sorted by user id. Departments are left-joined, so
        // users without a matching department still appear with a null deptNm.
        List<UserFindDto> usersList = queryFactory.select(Projections.constructor(UserFindDto.class,
                        QUserEntity.userEntity.usrId
                                .as("usrId"),
                        QUserEntity.userEntity.usrNm.as("usrNm"),
                        QDeptEntity.deptEntity.deptNm
                                .when(EMPTY).then(EMPTY).otherwise(QDeptEntity.deptEntity.deptNm).as("deptNm")
                ))
                .from(QUserEntity.userEntity)
                .leftJoin(QDeptEntity.deptEntity).on(
                        QUserEntity.userEntity.tenId.eq(QDeptEntity.deptEntity.tenId),
                        QUserEntity.userEntity.deptCd.eq(QDeptEntity.deptEntity.deptCd),
                        QDeptEntity.deptEntity.sts.ne("D")
                )
                .where(
                        QUserEntity.userEntity.tenId.eq(param.get("tenId").toString()).and(QUserEntity.userEntity.sts.ne("D")),
                        usrNmExist(param),
                        usrIdExist(param),
                        deptNmExist(param)
                )
                .orderBy(QUserEntity.userEntity.usrId.asc())
                .fetch();

        return convertListToListMap(usersList);
    }

    @Override
    public void insertSharedInfo(Map<String, Object> sharedParam) {
        // The share entity is built entirely by MemoShrr's map constructor; no session tenant or
        // user is applied here.
        memoShrRepository.save(new MemoShrr(sharedParam));
    }

    public Memo findByMemoId(Map<String, Object> param) {
        // fetchOne returns null when nothing matches and throws when more than one row matches.
        // The Optional turns null into EntityNotFoundException, so callers always receive a
        // non-null managed Memo.
        return Optional.ofNullable(queryFactory.selectFrom(QMemo.memo)
                .where(
                        stringEquals(QMemo.memo.tenId, getSessionTenant()),
                        stringEquals(QMemo.memo.memoUuid, param.get("memoUuid")))
                .fetchOne()).orElseThrow(EntityNotFoundException::new);
    }

    // dynamic bool exp.
    private BooleanExpression memoIdExist(Map<String, Object> memoChk) {
        // Each helper returns a predicate when its key is present and null otherwise, and Querydsl
        // where ignores null arguments, which makes the filter optional. Values are taken with
        // toString, so non-string map values are compared by their string form.
        return memoChk.get("memoUuid") == null ? null : QMemoMemotag.memoMemotag.memoUuid.eq(memoChk.get("memoUuid").toString());
    }

    private BooleanExpression tagIdExist(Map<String, Object> tagChk) {
        return tagChk.get("memotagUuid") == null ? null : QMemoMemotag.memoMemotag.memotagUuid.eq(tagChk.get("memotagUuid").toString());
    }

    private BooleanExpression tagNmExist(Map<String, Object> searchParam) {
        // Both sides are upper-cased before contains, so searching "ab" matches the name "xABy".
        return searchParam.get("memotagNm") == null ? null :
                QMemoTag.memoTag.memotagNm.upper()
                        .contains(searchParam.get("memotagNm").toString().toUpperCase());
    }

    private BooleanExpression usrNmExist(Map<String, Object> param) {
        return param.get("usrNm") == null ? null :
                QUserEntity.userEntity.usrNm.upper()
                        .contains(param.get("usrNm").toString().toUpperCase());
    }

    // Reads the same usrId key as usrIdExist, but searches the favourite's memoShrrId instead of
    // the user table's usrId.
    private BooleanExpression fvrUsrIdExist(Map<String, Object> param) {
        return param.get("usrId") == null ? null :
                QUserMemoShrrFav.userMemoShrrFav.memoShrrId.upper()
                        .contains(param.get("usrId").toString().toUpperCase());
    }

    private BooleanExpression deptNmExist(Map<String, Object> param) {
        return param.get("deptNm") == null ? null :
                QDeptEntity.deptEntity.deptNm.upper()
                        .contains(param.get("deptNm").toString().toUpperCase());
    }

    // Used by findListUserInMemo, where usrId is searched in the user table itself.
    private BooleanExpression usrIdExist(Map<String, Object> param) {
        return param.get("usrId") == null ? null :
                QUserEntity.userEntity.usrId.upper()
                        .contains(param.get("usrId").toString().toUpperCase());
    }
}
