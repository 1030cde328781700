/*
 * Exposes memo, tag, sharing and favorite operations as REST endpoints, each of which only turns
 * request input into a Map and passes it to the injected MemoService, returning the service's list
 * or nothing. Path variables are copied into the request-body map, or into a new map, under fixed
 * keys such as memoUuid and memotagNm, so the service reads every input from one map. No state is
 * kept between calls apart from the service reference.
 */
package velmetec.memo.web;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import renlanor.memo.web.MemoService;

@RestController
@RequestMapping("**/memo")
public class MemoRestController {

	@Autowired
	private MemoService memoService;
	
	@GetMapping("/memos")
	public List<Map<String, Object>> findListAllMemo(
			@RequestParam(required = false) String owner,
			@RequestParam(required = false) String status) {
		
		// The owner choice is made first: only the exact value all selects every memo, while a
		// missing or any other owner value selects the caller's own memos.
		List<Map<String, Object>> result = null;
		if (owner != null && owner.equals("all")) {
			result = memoService.findListAllMemo();
		} else {
			result = memoService.findListMyMemo();
		}
		
		// A recognised status replaces the owner-based list entirely, so owner=all&status=impt
		// returns findListImptMemo alone. An unknown status such as status=x leaves the
		// owner-based list in place.
		if (status != null) {
			if (status.equals("impt")) {
				result = memoService.findListImptMemo();
			} else if (status.equals("deleted")) {
				result = memoService.findListDeletedMemo();
			} else if (status.equals("shared")) {
				result = memoService.findListSharedMemo();
			}
		}
		
		return result;
	}
	
	
	@PostMapping("/memos")
	public void insertMemo(@RequestBody Map param) {

		memoService.insertMemo(param);
	}
	
	@PutMapping("/memos/{memoUuid}")
	public void updateMemo(@PathVariable String memoUuid, @RequestBody Map param) {
		
		// The path value overwrites any memoUuid sent in the body, so the URL always decides which
		// memo is updated; the caller's body map is changed in place.
		param.put("memoUuid", memoUuid);
		memoService.updateMemo(param);
	}

	@DeleteMapping("/memos/{memoUuid}")
	public void deleteMemo(@PathVariable String memoUuid, @RequestBody Map param) {
		
		// Same overwrite as in updateMemo; this DELETE also requires a request body, since the
		// body parameter is not optional.
		param.put("memoUuid", memoUuid);
		memoService.deleteMemo(param);
	}
	
	@GetMapping("/memos/{memoUuid}/tags")
	public List<Map<String, Object>> findListMemoTag(@PathVariable String memoUuid) {
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("memoUuid", memoUuid);
		
		return memoService.findListMemoTag(param);
	}
	
	@GetMapping("/tags")
	public List<Map<String, Object>> findListTag(@RequestParam(required = false) String memoTagNm) {
		List<Map<String, Object>> resultList = null;
		
		// An empty memoTagNm is not null, so it still goes to the keyword search rather than the
		// full tag list.
		if (memoTagNm != null) {
			Map<String, Object> param = new HashMap<String, Object>();
			// The key is memotagNm, with a lowercase t, unlike the request parameter name; it is
			// the same key findListMemoByTag builds, so both tag lookups pass it under one name.
			param.put("memotagNm", memoTagNm);

			resultList = memoService.findListTagByKeyword(param);
		} else {
			resultList = memoService.findListTag();
		}
		
		return resultList;
	}
	
	@GetMapping("/tags/{memotagNm}/memos")
	public List<Map<String, Object>> findListMemoByTag(@PathVariable String memotagNm) {
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("memotagNm", memotagNm);
		
		return memoService.findListMemoByTag(param);
	}
	
	@PostMapping("/tags")
	public void insertTag(@RequestBody Map param) {

		memoService.insertTag(param);
	}

	@DeleteMapping("/tags")
	public void deleteTag(@RequestBody Map param) {

		memoService.deleteTag(param);
	}
	
	@PutMapping("/memos/{memoUuid}/tags")
	public void updateTag(@PathVariable String memoUuid, @RequestBody Map param) {

		param.put("memoUuid", memoUuid);
		memoService.updateTag(param);
	}
	
	@GetMapping("memos/{memoUuid}/users")
	public List findListSharedUsers(@PathVariable String memoUuid) {

		Map<String, Object> param = new HashMap<String, Object>();
		param.put("memoUuid", memoUuid);
		
		return memoService.findListSharedUsers(param);
	}
	
	@PostMapping("memos/shared/favorite")
	public List findListFavorites(@RequestBody Map param) {
		
		return  memoService.findListFavorites(param);
	}
	
	@PostMapping("memo/user-info")
	public List findListUserInMemo(@RequestBody Map param) {
		
		return memoService.findListUserInMemo(param);
	}
	
	@PostMapping("/favorites")
	public void insertFavorites(@RequestBody Map param) {

		memoService.insertFavorites(param);
	}
	
	@DeleteMapping("/favorites")
	public void deleteFavorites(@RequestBody Map param) {

		memoService.deleteFavorites(param);
	}
	
	@PostMapping("save/memo/deleted-n")
	public void restoreMemo(@RequestBody Map param) {
			
			memoService.restoreMemo(param);
		}
	
	@PostMapping("save/memos/impt")
	public void updateMemoImpt(@RequestBody Map param) {

		memoService.updateMemoImpt(param);
	}
		
	@PostMapping("delete/memo/tags")
	public void deleteTagInMemo(@RequestBody Map param) {

		memoService.deleteTagInMemo(param);
	}
	
	/**
	 * Unlike deleteMemo, this mapping has no memoUuid in the path, so which memos are removed
	 * comes only from the body map.
	 */
	@DeleteMapping("/memos")
	public void emptyTrash(@RequestBody Map param) {
	
		memoService.emptyTrash(param);
	}
	
	/**
	 * Spring prefers the literal segment shared over the {memoUuid} variable, so DELETE
	 * /memos/shared reaches this method and not deleteMemo with memoUuid set to shared.
	 */
	@DeleteMapping("/memos/shared")
	public void deleteSharedInfo(@RequestBody Map param) {
	
		memoService.deleteSharedInfo(param);
	}
	
	@PostMapping("/memo/shared")
	public void manageSharedInfo(@RequestBody Map param) {
		
		memoService.manageSharedInfo(param);
	}
}
