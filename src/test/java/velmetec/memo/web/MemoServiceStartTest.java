/*
 * Checks that the application starts and the memo list needs sign-in: an empty database gives
 * user1 an empty JSON array, and a request without credentials gets 401.
 */
package velmetec.memo.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

class MemoServiceStartTest extends MemoApiSupport {

    @Test
    void signedInListAnswersJsonArrayAndAnonymousIsRefused() throws Exception {
        read("user1", "/memo/memos").andExpect(status().isOk()).andExpect(content().json("[]"));
        mvc.perform(get("/memo/memos")).andExpect(status().isUnauthorized());
    }
}
