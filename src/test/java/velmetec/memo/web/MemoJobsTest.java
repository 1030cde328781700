/*
 * Drives the memo endpoints as signed-in users and checks the results through JSON responses and
 * direct SQL: creation defaults, the own, all, important and trash lists, editing, trashing,
 * restoring, emptying trash and isolation between users. The last test calls Memo.update directly
 * to check which fields an update keeps.
 */
package velmetec.memo.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import velmetec.memo.persist.jpa.core.domain.entity.Memo;

class MemoJobsTest extends MemoApiSupport {

    @Test
    void createStoresDefaultsOwnerAndTenant() throws Exception {
        call("user1", post("/memo/memos"), "{\"memoUuid\":\"m1\",\"memoTit\":\"Title\",\"memoCont\":\"Text\",\"memoBgdClr\":\"#ffffff\"}")
                .andExpect(status().isOk());
        // Only the background colour is sent; impt_yn and shr_yn default to N, regr_id is the
        // signed-in user and ten_id is TEN01.
        assertThat(jdbc.queryForMap("select impt_yn, shr_yn, regr_id, ten_id, memo_bgd_clr from memo"))
                .containsValues("N", "N", "user1", "TEN01", "#ffffff");
    }

    @Test
    void listMineGivesOwnUnsharedMemosLatestFirst() throws Exception {
        createMemo("user1", "m1");
        // The pause gives m1 an earlier registration time than m2, so latest first is the fixed
        // order m2, m1.
        Thread.sleep(5);
        createMemo("user1", "m2");
        createMemo("user1", "m3");
        // Sharing m3 sets its shared flag, which drops it from the plain list of own memos.
        call("user1", post("/memo/memo/shared"), "{\"memoUuid\":\"m3\",\"usrId\":[\"user2\"]}");
        read("user1", "/memo/memos")
                .andExpect(jsonPath("$[*].memoUuid", contains("m2", "m1")))
                .andExpect(jsonPath("$[0].memoTit").value("Title"))
                .andExpect(jsonPath("$[0].memoCont").value("Text"))
                .andExpect(jsonPath("$[0].imptYn").value("N"))
                .andExpect(jsonPath("$[0].shrYn").value("N"));
    }

    @Test
    void listAllGivesMineAndSharedWithMeButNoTrashed() throws Exception {
        createMemo("user1", "m1");
        createMemo("user2", "shared");
        createMemo("user2", "unshared");
        createMemo("user1", "trashed");
        call("user2", post("/memo/memo/shared"), "{\"memoUuid\":\"shared\",\"usrId\":[\"user1\"]}");
        call("user1", delete("/memo/memos/trashed"), "{\"memoUuid\":\"trashed\"}");
        // The all view holds my memos plus those shared with me; user2's unshared memo and my
        // trashed one are absent.
        read("user1", "/memo/memos?owner=all").andExpect(jsonPath("$[*].memoUuid", containsInAnyOrder("shared", "m1")));
    }

    @Test
    void editChangesGivenFieldsMarksUpdatedAndMovesToTop() throws Exception {
        createMemo("user1", "m1");
        createMemo("user1", "m2");
        // Waiting makes m1's edit later than m2's creation, so the edit moves m1 above m2.
        Thread.sleep(5);
        call("user1", put("/memo/memos/m1"), "{\"memoUuid\":\"m1\",\"memoTit\":\"New title\"}").andExpect(status().isOk());
        read("user1", "/memo/memos")
                .andExpect(jsonPath("$[0].memoUuid").value("m1"))
                .andExpect(jsonPath("$[0].memoTit").value("New title"))
                .andExpect(jsonPath("$[0].memoCont").value("Text"));
        // Status goes from C on insert to U after an edit.
        assertThat(memoColumn("sts", "m1")).isEqualTo("U");
        // Path id m2 and body id m1 disagree; the memo in the path is changed and m1 keeps its
        // content.
        call("user1", put("/memo/memos/m2"), "{\"memoUuid\":\"m1\",\"memoCont\":\"Path wins\"}").andExpect(status().isOk());
        assertThat(memoColumn("memo_cont", "m2")).isEqualTo("Path wins");
        assertThat(memoColumn("memo_cont", "m1")).isEqualTo("Text");
    }

    @Test
    void markImportantListsAndUnlistsTheMemo() throws Exception {
        createMemo("user1", "m1");
        call("user1", post("/memo/save/memos/impt"), "{\"memoUuid\":\"m1\",\"imptYn\":\"Y\"}").andExpect(status().isOk());
        read("user1", "/memo/memos?status=impt").andExpect(jsonPath("$[*].memoUuid", contains("m1")));
        // Setting imptYn back to N removes the memo from the important view.
        call("user1", post("/memo/save/memos/impt"), "{\"memoUuid\":\"m1\",\"imptYn\":\"N\"}");
        read("user1", "/memo/memos?status=impt").andExpect(jsonPath("$", empty()));
    }

    @Test
    void trashByOwnerClearsFlagsAndTagLinks() throws Exception {
        createMemo("user1", "m1");
        call("user1", post("/memo/save/memos/impt"), "{\"memoUuid\":\"m1\",\"imptYn\":\"Y\"}");
        call("user1", post("/memo/tags"), "{\"memotagUuid\":[\"t1\"],\"memotagNm\":[\"work\"]}");
        call("user1", put("/memo/memos/m1/tags"), "{\"memoUuid\":\"m1\",\"memotagNm\":[\"work\"]}");
        // The owner trashing an unshared memo sets status D, clears both flags and removes its tag
        // links.
        call("user1", delete("/memo/memos/m1"), "{\"memoUuid\":\"m1\",\"shrYn\":\"N\"}").andExpect(status().isOk());
        assertThat(jdbc.queryForMap("select sts, impt_yn, shr_yn from memo")).containsValues("D", "N", "N");
        assertThat(jdbc.queryForObject("select count(*) from memo_memotag", Integer.class)).isZero();
        read("user1", "/memo/memos?status=deleted").andExpect(jsonPath("$[*].memoUuid", contains("m1")));
        // A trashed memo appears only in the deleted view.
        read("user1", "/memo/memos?owner=all").andExpect(jsonPath("$", empty()));
        createMemo("user1", "m2");
        // With an empty body the id comes from the path alone, and the memo is still trashed.
        call("user1", delete("/memo/memos/m2"), "{}").andExpect(status().isOk());
        assertThat(memoColumn("sts", "m2")).isEqualTo("D");
    }

    @Test
    void restoreBringsTrashedMemoBack() throws Exception {
        createMemo("user1", "m1");
        call("user1", delete("/memo/memos/m1"), "{\"memoUuid\":\"m1\"}");
        call("user1", post("/memo/save/memo/deleted-n"), "{\"memoUuid\":\"m1\"}").andExpect(status().isOk());
        // Restoring sets status U rather than the insert status C.
        assertThat(memoColumn("sts", "m1")).isEqualTo("U");
        read("user1", "/memo/memos?status=deleted").andExpect(jsonPath("$", empty()));
        read("user1", "/memo/memos?owner=all").andExpect(jsonPath("$[*].memoUuid", contains("m1")));
    }

    @Test
    void emptyTrashRemovesListedMemosAndNothingWithoutList() throws Exception {
        createMemo("user1", "m1");
        createMemo("user1", "m2");
        // Without memoList nothing is removed, so both rows stay.
        call("user1", delete("/memo/memos"), "{}").andExpect(status().isOk());
        assertThat(jdbc.queryForObject("select count(*) from memo", Integer.class)).isEqualTo(2);
        // Listed memos are deleted as rows, not just marked; here they were never trashed, so the
        // list alone decides what goes.
        call("user1", delete("/memo/memos"), "{\"memoList\":[{\"memoUuid\":\"m1\"},{\"memoUuid\":\"m2\"}]}").andExpect(status().isOk());
        assertThat(jdbc.queryForObject("select count(*) from memo", Integer.class)).isZero();
    }

    @Test
    void anotherUserSeesNoneOfMyMemos() throws Exception {
        createMemo("user1", "m1");
        call("user1", post("/memo/save/memos/impt"), "{\"memoUuid\":\"m1\",\"imptYn\":\"Y\"}");
        createMemo("user1", "m2");
        call("user1", delete("/memo/memos/m2"), "{\"memoUuid\":\"m2\"}");
        // Each view, from own and all to important, deleted and shared, must be empty for user2,
        // though user1 has an important memo and a trashed one.
        for (String query : new String[] {"", "?owner=all", "?status=impt", "?status=deleted", "?status=shared"}) {
            read("user2", "/memo/memos" + query).andExpect(jsonPath("$", empty()));
        }
    }

    @Test
    void updateKeepsTitleContentAndColourThatTheBodyLeavesOutOrNulls() {
        Map<String, Object> fields = new HashMap<>(Map.of("memoUuid", "m1", "memoTit", "Title", "memoCont", "Text", "memoBgdClr", "#fff"));
        // Built straight from a map, with no database or request.
        Memo memo = new Memo(fields);
        Map<String, Object> change = new HashMap<>(Map.of("memoCont", "New text"));
        // memoTit is present but null, while memoBgdClr is absent; both keep their old values, and
        // only memoCont changes.
        change.put("memoTit", null);
        memo.update(change);
        assertThat(memo.getMemoTit()).isEqualTo("Title");
        assertThat(memo.getMemoCont()).isEqualTo("New text");
        assertThat(memo.getMemoBgdClr()).isEqualTo("#fff");
    }
}
