/*
 * Checks sharing a memo with users, listing and searching the user directory, and favourite users.
 * Each test starts with a directory written by SQL and memo m1 of user1 shared with user2 and
 * user3, so two share rows exist before the test body runs.
 */
package velmetec.memo.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SharingJobsTest extends MemoApiSupport {

    @BeforeEach
    void directoryAndSharedMemo() throws Exception {
        jdbc.update("insert into dept (ten_id, dept_cd, dept_nm, sts) values ('TEN01', 'DEV', 'Development', 'C'), ('TEN01', 'SAL', 'Sales', 'C')");
        // The rows cover the filters: user3 has no department, user4 has status D, and a second
        // user2 belongs to tenant TEN02; the expected results below leave out the last two.
        jdbc.update("insert into usr (ten_id, usr_id, usr_nm, dept_cd, sts) values ('TEN01', 'user1', 'Alice', 'DEV', 'C'),"
                + " ('TEN01', 'user2', 'Bob', 'SAL', 'C'), ('TEN01', 'user3', 'Carol', null, 'C'), ('TEN01', 'user4', 'Bobby', 'SAL', 'D'),"
                + " ('TEN02', 'user2', 'Bob of another tenant', 'SAL', 'C')");
        createMemo("user1", "m1");
        call("user1", post("/memo/memo/shared"), "{\"memoUuid\":\"m1\",\"usrId\":[\"user2\",\"user3\"]}").andExpect(status().isOk());
    }

    int shareCount() {
        return jdbc.queryForObject("select count(*) from memo_shrr", Integer.class);
    }

    @Test
    void shareShowsTheMemoToTheUsersAndAnEmptyListClearsTheFlag() throws Exception {
        assertThat(shareCount()).isEqualTo(2);
        assertThat(memoColumn("shr_yn", "m1")).isEqualTo("Y");
        read("user2", "/memo/memos?owner=all").andExpect(jsonPath("$[*].memoUuid", contains("m1")));
        read("user2", "/memo/memos?status=shared").andExpect(jsonPath("$[*].memoUuid", contains("m1")));
        // The shared view also lists the owner's own shared memo, not only memos shared with the
        // user.
        read("user1", "/memo/memos?status=shared").andExpect(jsonPath("$[*].memoUuid", contains("m1")));
        call("user1", post("/memo/memo/shared"), "{\"memoUuid\":\"m1\",\"usrId\":[]}").andExpect(status().isOk());
        assertThat(memoColumn("shr_yn", "m1")).isEqualTo("N");
    }

    @Test
    void sharedUsersComeWithNamesAndDepartments() throws Exception {
        // Strict comparison, so exactly these fields in this order; Carol's missing department
        // comes back as deptNm null, and TEN02's user2 adds no second Bob.
        read("user1", "/memo/memos/m1/users").andExpect(content().json(
                "[{\"usrId\":\"user2\",\"usrNm\":\"Bob\",\"deptNm\":\"Sales\"},{\"usrId\":\"user3\",\"usrNm\":\"Carol\",\"deptNm\":null}]", true));
    }

    @Test
    void stopSharingRemovesOnlyTheNamedUsers() throws Exception {
        // Only user3's share is removed; user2 keeps it.
        call("user1", delete("/memo/memos/shared"), "{\"memoUuid\":\"m1\",\"usrId\":[\"user3\"]}").andExpect(status().isOk());
        read("user1", "/memo/memos/m1/users").andExpect(jsonPath("$[*].usrId", contains("user2")));
    }

    @Test
    void sharedUserDropsOnlyTheShareWhileTheOwnerTrashesTheMemoWithAllShares() throws Exception {
        // A shared user passing memoShrrId drops only their own share: the memo keeps its owner
        // and is not trashed.
        call("user2", delete("/memo/memos/m1"), "{\"memoUuid\":\"m1\",\"memoShrrId\":\"user2\"}").andExpect(status().isOk());
        read("user1", "/memo/memos/m1/users").andExpect(jsonPath("$[*].usrId", contains("user3")));
        assertThat(memoColumn("sts", "m1")).isNotEqualTo("D");
        assertThat(memoColumn("regr_id", "m1")).isEqualTo("user1");
        // The owner with shrYn Y trashes the memo and removes every remaining share row.
        call("user1", delete("/memo/memos/m1"), "{\"memoUuid\":\"m1\",\"shrYn\":\"Y\"}").andExpect(status().isOk());
        assertThat(shareCount()).isZero();
        assertThat(memoColumn("sts", "m1")).isEqualTo("D");
    }

    @Test
    void userSearchMatchesNameIdOrDepartmentAmongActiveUsers() throws Exception {
        // Case is ignored, and neither Bobby, whose status is D, nor the TEN02 Bob is returned.
        call("user1", post("/memo/memo/user-info"), "{\"usrNm\":\"BOB\"}")
                .andExpect(content().json("[{\"usrId\":\"user2\",\"usrNm\":\"Bob\",\"deptNm\":\"Sales\"}]", true));
        // Matching is on part of the value: 3 finds user3, and dev finds Development.
        call("user1", post("/memo/memo/user-info"), "{\"usrId\":\"3\"}").andExpect(jsonPath("$[*].usrId", contains("user3")));
        call("user1", post("/memo/memo/user-info"), "{\"deptNm\":\"dev\"}").andExpect(jsonPath("$[*].usrId", contains("user1")));
        // With no filter every active user of this tenant is listed by id, user4 being left out.
        call("user1", post("/memo/memo/user-info"), "{}").andExpect(jsonPath("$[*].usrId", contains("user1", "user2", "user3")));
    }

    @Test
    void favouritesAreAddedListedFilteredAndRemoved() throws Exception {
        // usrId and fvrId are paired by position: user2 gets f1, user3 gets f2.
        call("user1", post("/memo/favorites"), "{\"usrId\":[\"user2\",\"user3\"],\"fvrId\":[\"f1\",\"f2\"]}").andExpect(status().isOk());
        call("user1", post("/memo/memos/shared/favorite"), "{}")
                .andExpect(jsonPath("$[*].usrNm", contains("Bob", "Carol")))
                .andExpect(jsonPath("$[0].deptNm").value("Sales"));
        // deptNm sal matches Sales regardless of case, leaving only user2.
        call("user1", post("/memo/memos/shared/favorite"), "{\"deptNm\":\"sal\"}").andExpect(jsonPath("$[*].usrId", contains("user2")));
        // Favourites belong to the user who made them, so user2 has none.
        call("user2", post("/memo/memos/shared/favorite"), "{}").andExpect(jsonPath("$", empty()));
        call("user1", post("/memo/favorites"), "{\"usrId\":[\"user2\"],\"fvrId\":[\"f3\"]}");
        // user2 now has two favourite rows, f1 and f3; deleting by usrId removes both, leaving
        // user3 alone.
        call("user1", delete("/memo/favorites"), "{\"usrId\":[\"user2\"]}").andExpect(status().isOk());
        call("user1", post("/memo/memos/shared/favorite"), "{}").andExpect(jsonPath("$[*].usrId", contains("user3")));
    }
}
