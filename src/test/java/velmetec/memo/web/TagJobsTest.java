/*
 * Checks the tag endpoints: creating, listing and searching tags, setting and removing a memo's
 * tags, and finding memos by tag. Tags belong to their creator, and memos are tagged by name,
 * which resolves to the signed-in user's own tag of that name.
 */
package velmetec.memo.web;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TagJobsTest extends MemoApiSupport {

    @BeforeEach
    void makeTags() throws Exception {
        // Ids and names are paired by position, so t1 is work and t2 is home; user2's t9 reuses
        // the name work so ownership can be tested.
        call("user1", post("/memo/tags"), "{\"memotagUuid\":[\"t1\",\"t2\"],\"memotagNm\":[\"work\",\"home\"]}").andExpect(status().isOk());
        call("user2", post("/memo/tags"), "{\"memotagUuid\":[\"t9\"],\"memotagNm\":[\"work\"]}");
        createMemo("user1", "m1");
    }

    void tagMemo(String user, String memoUuid, String names) throws Exception {
        // Builds the JSON array from names that are already quoted and comma-joined; an empty
        // string gives an empty list.
        call(user, put("/memo/memos/" + memoUuid + "/tags"), "{\"memoUuid\":\"" + memoUuid + "\",\"memotagNm\":[" + names + "]}")
                .andExpect(status().isOk());
    }

    @Test
    void madeTagsAreListedByNameWithDates() throws Exception {
        // Sorted by name, so home comes before work and the ids follow as t2, t1.
        read("user1", "/memo/tags")
                .andExpect(jsonPath("$[*].memotagNm", contains("home", "work")))
                .andExpect(jsonPath("$[*].memotagUuid", contains("t2", "t1")))
                .andExpect(jsonPath("$[0].regDttm", notNullValue()))
                .andExpect(jsonPath("$[0].modDttm", notNullValue()));
    }

    @Test
    void searchMatchesPartOfTheNameWhateverItsCase() throws Exception {
        // WO finds work through a partial, case-ignoring match; the query parameter is spelled
        // memoTagNm, unlike memotagNm in bodies.
        read("user1", "/memo/tags?memoTagNm=WO").andExpect(jsonPath("$[*].memotagUuid", contains("t1")));
    }

    @Test
    void settingTagsReplacesTheEarlierOnesAndAnEmptyListClearsThem() throws Exception {
        tagMemo("user1", "m1", "\"work\"");
        // The second call replaces the first, leaving only t2, home.
        tagMemo("user1", "m1", "\"home\"");
        read("user1", "/memo/memos/m1/tags").andExpect(jsonPath("$[*].memotagUuid", contains("t2")));
        tagMemo("user1", "m1", "");
        read("user1", "/memo/memos/m1/tags").andExpect(jsonPath("$", empty()));
        createMemo("user1", "m2");
        tagMemo("user1", "m2", "\"work\"");
        // No memoUuid in the body: the path picks m1, and m2 keeps its tag t1.
        call("user1", put("/memo/memos/m1/tags"), "{\"memotagNm\":[]}").andExpect(status().isOk());
        read("user1", "/memo/memos/m2/tags").andExpect(jsonPath("$[*].memotagUuid", contains("t1")));
    }

    @Test
    void readGivesTheMemosTags() throws Exception {
        tagMemo("user1", "m1", "\"work\",\"home\"");
        read("user1", "/memo/memos/m1/tags").andExpect(jsonPath("$[*].memotagNm", containsInAnyOrder("work", "home")));
    }

    @Test
    void memosWithTagAreThoseLinkedToTheUsersOwnTag() throws Exception {
        tagMemo("user1", "m1", "\"work\"");
        createMemo("user1", "m2");
        createMemo("user2", "other");
        tagMemo("user2", "other", "\"work\"");
        // Only user1's own work tag, t1, counts: user2's memo tagged with t9 and the untagged m2
        // are not returned.
        read("user1", "/memo/tags/work/memos").andExpect(jsonPath("$[*].memoUuid", contains("m1")));
    }

    @Test
    void takingOneTagOffKeepsTheOthers() throws Exception {
        tagMemo("user1", "m1", "\"work\",\"home\"");
        // Removes one link by tag id; the home link stays.
        call("user1", post("/memo/delete/memo/tags"), "{\"memoUuid\":\"m1\",\"memotagUuid\":\"t1\"}").andExpect(status().isOk());
        read("user1", "/memo/memos/m1/tags").andExpect(jsonPath("$[*].memotagUuid", contains("t2")));
    }

    @Test
    void deleteRemovesOwnTagAndItsLinksButNotAnotherUsersTagOfThatName() throws Exception {
        tagMemo("user1", "m1", "\"work\"");
        createMemo("user2", "other");
        tagMemo("user2", "other", "\"work\"");
        // Deleting by name takes user1's t1 and its link to m1, while user2's t9 and its link
        // remain.
        call("user1", delete("/memo/tags"), "{\"memotagNm\":[\"work\"]}").andExpect(status().isOk());
        read("user1", "/memo/tags").andExpect(jsonPath("$[*].memotagNm", contains("home")));
        read("user1", "/memo/memos/m1/tags").andExpect(jsonPath("$", empty()));
        read("user2", "/memo/tags").andExpect(jsonPath("$[*].memotagUuid", contains("t9")));
        read("user2", "/memo/memos/other/tags").andExpect(jsonPath("$[*].memotagUuid", contains("t9")));
    }
}
