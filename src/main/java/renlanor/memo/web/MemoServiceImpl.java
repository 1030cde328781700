/*
 * Business layer for memos, tags, sharing and favorite sharers, run inside Spring transactions
 * over an injected MemoPersist. Most read and single-row operations hand their map straight to the
 * persistence layer. List-based operations split the request's lists into one small map per
 * element and issue one persistence call each. Deletion and sharing first check ownership or list
 * size and then choose a different order of persistence calls.
 */
package renlanor.memo.web;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import renlanor.memo.persist.MemoPersist;
import velmetec.config.MemoJpaConfiguration;

@Service
@Transactional
public class MemoServiceImpl implements MemoService {
	
	private final String USERNAME = "username";
	/**
	 * Key of the favorite-ID list, which is paired by position with the usrId list in
	 * insertFavorites.
	 */
	private final String FVR_ID = "fvrId";
	private final String OWN_MEMO_YN = "ownMemo_yn";
	
	/**
	 * The qualifier selects the persistence bean named by the JPA configuration constant.
	 */
	@Autowired
	@Qualifier(MemoJpaConfiguration.JPA_PERSIST_NAME)
	private MemoPersist memoPersist;

	@Override
	public List<Map<String, Object>> findListAllMemo() {
		return memoPersist.findListAllMemo();
	}


	@Override
	public List<Map<String, Object>> findListMyMemo() {
		return memoPersist.findListMyMemo();
	}

	@Override
	public List<Map<String, Object>> findListSharedMemo() {
		return memoPersist.findListSharedMemo();
	}

	@Override
	public List<Map<String, Object>> findListImptMemo() {
		return memoPersist.findListImptMemo();
	}

	@Override
	public List<Map<String, Object>> findListDeletedMemo() {
		return memoPersist.findListDeletedMemo();
	}

	@Override
	public void insertMemo(Map<String, Object> param) {
		memoPersist.insertMemo(param);
	}

	@Override
	public void updateMemo(Map<String, Object> param) {
		memoPersist.updateMemo(param);
	}

	@Override
	public void deleteMemo(Map<String, Object> param) {
		// Any value other than 0 or 1 matches neither branch, so nothing is deleted.
		int ownMemoYn = memoPersist.getOwnMemoYn(param);
		
		// 0: memo shared with the user, 1: memo owned by the user
		if(ownMemoYn == 0) {
			memoPersist.deleteSharedMemo(param);
		}else if(ownMemoYn == 1) {
			// For an owned memo, sharing rows are removed only when shrYn is exactly "Y". Its tag
			// links go next and the memo row last.
			if("Y".equals(param.get("shrYn"))){
				memoPersist.deleteSharedInfo(param);
			}
			memoPersist.deleteTagByMemoID(param);
			memoPersist.deleteMemo(param);
		}
	}

	@Override
	public void updateMemoImpt(Map<String, Object> param) {
		memoPersist.updateMemoImpt(param);
	}

	@Override
	public List<Map<String, Object>> findListTag() {
		return memoPersist.findListTag();
	}

	@Override
	public List<Map<String, Object>> findListTagByKeyword(Map<String, Object> searchParam) {
		return memoPersist.findListTagByKeyword(searchParam);
	}
	
	@Override
	public List<Map<String, Object>> findListMemoTag(Map<String, Object> param) {
		return memoPersist.findListMemoTag(param);
	}

	@Override
	public List<Map<String, Object>> findListMemoByTag(Map<String, Object> param) {
		return memoPersist.findListMemoByTag(param);
	}
	
	@Override
	public void insertTag(Map<String, Object> param) {
		Map<String, Object> insertParam;
		// Both lists are matched by position. For example, IDs [a, b] with names [x, y] insert (a,
		// x) and then (b, y). A name list shorter than the ID list throws
		// IndexOutOfBoundsException partway through, and a null ID list throws
		// NullPointerException at the loop.
		ArrayList<String> tagIdList = (ArrayList<String>)param.get("memotagUuid");
		ArrayList<String> tagNameList = (ArrayList<String>)param.get("memotagNm");
		int idx = 0;
		
		for(String tagId : tagIdList) {
			insertParam = new HashMap<String, Object>();
			String tagName = tagNameList.get(idx++);
			insertParam.put("memotagUuid", tagId);
			insertParam.put("memotagNm", tagName);
			memoPersist.insertTag(insertParam);
		}
		
	}

	@Override
	public void deleteTag(Map<String, Object> param) {
		// Each name is removed with two calls in a fixed order, deleteTagInMTable and then
		// deleteTagInTTable.
		ArrayList<String> tagList = (ArrayList<String>)param.get("memotagNm");
		Map<String, Object> deleteParam;
		
		for(String tagName : tagList) {
			deleteParam = new HashMap<String, Object>();
			deleteParam.put("memotagNm", tagName);
			memoPersist.deleteTagInMTable(deleteParam);
			memoPersist.deleteTagInTTable(deleteParam);
		}
	}
	
	@Override
	public void deleteTagInMemo(Map<String, Object> param) {
		memoPersist.deleteTagInMemo(param);
	}
	
	@Override
	public void updateTag(Map<String, Object> param) {
		Map<String, Object> insertTagParam;
		ArrayList<String> tagList = (ArrayList<String>)param.get("memotagNm");
		String memoId = (String)param.get("memoUuid");

		// The memo's existing tag links are always cleared first, so the given names replace them
		// completely. A null or empty list leaves the memo with no tags.
		memoPersist.deleteTagByMemoID(param);
		
		if(tagList != null && tagList.size() != 0) {
			for(String tagName : tagList) {
				insertTagParam = new HashMap<String, Object>();
				insertTagParam.put("memoUuid", memoId);
				insertTagParam.put("memotagNm", tagName);
				memoPersist.insertTagByTagNM(insertTagParam);
			}
		}
	}
	
	@Override
	public void restoreMemo(Map<String, Object> param) {
		memoPersist.restoreMemo(param);
	}

	@Override
	public void emptyTrash(Map<String, Object> param) {
		// A missing memoList defaults to an empty list, so the call does nothing. Each memo map is
		// passed unchanged to one emptyTrash call.
		List<Map<String, Object>> memoList = (List<Map<String, Object>>)param.getOrDefault("memoList", Lists.newArrayList());
		for(Map<String,Object> memo : memoList) {
			memoPersist.emptyTrash(memo);
		}
	}

	@Override
	public void deleteSharedInfo(Map<String, Object> param) {
		Map<String, Object> deleteParam;
		// Each user ID is paired with the single memoUuid, giving one delete per user.
		ArrayList<String> usrIdList = (ArrayList<String>)param.get("usrId");
		String memoId = (String)param.get("memoUuid");

		for(String usrId : usrIdList) {
			deleteParam = new HashMap<String, Object>();
			deleteParam.put("memoShrrId", usrId);
			deleteParam.put("memoUuid", memoId);
			memoPersist.deleteSharedInfo(deleteParam);
		}

	}
	
	@Override
	public void manageSharedInfo(Map<String, Object> param) {
		Map<String, Object> sharedParam = new HashMap<String, Object>();
		ArrayList<String> sharedList = (ArrayList<String>)param.get("usrId");
		String memoId = (String)param.get("memoUuid");
	
		// With at least one user, a share row is inserted per user, and addSharedYn receives the
		// map built last, holding memoUuid and the last user's ID. With an empty list,
		// removeSharedYn gets the original request map. Existing share rows are not touched in
		// either branch.
		if(sharedList.size() != 0) {
			for(String sharedId : sharedList) {
				sharedParam = new HashMap<String, Object>();
				sharedParam.put("memoShrrId", sharedId);
				sharedParam.put("memoUuid", memoId);
				memoPersist.insertSharedInfo(sharedParam);
			}

			memoPersist.addSharedYn(sharedParam);
		}else {
			memoPersist.removeSharedYn(param);
		}
	}
	
	@Override
	public List<Map<String, Object>> findListSharedUsers(Map<String, Object> param) {
		return memoPersist.findListSharedUsers(param);
	}

	@Override
	public List<Map<String, Object>> findListFavorites(Map<String, Object> param) {
		return memoPersist.findListFavorites(param);
	}

	@Override
	public List<Map<String, Object>> findListUserInMemo(Map<String, Object> searchParam) {
		return memoPersist.findListUserInMemo(searchParam);
	}

	@Override
	public void insertFavorites(Map<String, Object> param) {
		Map<String, Object> insertParam;
		ArrayList<String> favList = (ArrayList<String>)param.get("usrId");
		// fvrId values are matched to usrId values by position, so a shorter fvrId list throws
		// IndexOutOfBoundsException.
		ArrayList<String> fvrIdList= (ArrayList<String>)param.get(FVR_ID);
		int idx = 0;
		
		for(String favUsrId : favList) {
			insertParam = new HashMap<String, Object>();
			insertParam.put("usrMemoShrrFavUuid", fvrIdList.get(idx++));
			insertParam.put("memoShrrId", favUsrId);
			memoPersist.insertFavorites(insertParam);
		}
	}

	@Override
	public void deleteFavorites(Map<String, Object> param) {
		Map<String, Object> deleteParam;
		ArrayList<String> favList = (ArrayList<String>)param.get("usrId");
		
		// Each delete map holds only memoShrrId, with no memo or favorite ID.
		for(String favUsrId : favList) {
			deleteParam = new HashMap<String, Object>();
			deleteParam.put("memoShrrId", favUsrId);
			memoPersist.deleteFavorites(deleteParam);
		}
	}
	
	/**
	 * Takes the principal from the current security context and returns its username. It throws
	 * ClassCastException if the principal is not a UserDetails, and NullPointerException if no
	 * authentication is set.
	 */
	private String getCurrentUser() {
		UserDetails userDetails = (UserDetails) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
		return userDetails.getUsername();
	}

}
