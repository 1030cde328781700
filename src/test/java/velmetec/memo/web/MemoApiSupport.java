/*
 * Base for the web tests: boots the whole application with MockMvc, sends JSON requests as a given
 * HTTP Basic user, reads columns straight through JdbcTemplate, and empties the memo and directory
 * tables after each test so tests sharing the cached context start with no rows.
 */
package velmetec.memo.web;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
abstract class MemoApiSupport {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @AfterEach
    void clearTables() {
        // A new table the tests write to must be added here, or its rows leak into later tests.
        for (String table : List.of("memo", "memo_shrr", "memotag", "memo_memotag", "user_memo_shrr_fav", "usr", "dept")) {
            jdbc.update("delete from " + table);
        }
    }

    /** Signs in as the sign-in stand-in's user (userN with passN) and sends the JSON body. */
    ResultActions call(String user, MockHttpServletRequestBuilder request, String body) throws Exception {
        return mvc.perform(request.with(httpBasic(user, user.replace("user", "pass")))
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    ResultActions read(String user, String url) throws Exception {
        return call(user, get(url), "");
    }

    void createMemo(String user, String memoUuid) throws Exception {
        // Creates a memo with the fixed title Title and content Text, which later tests assert;
        // the response is not checked.
        call(user, post("/memo/memos"), "{\"memoUuid\":\"" + memoUuid + "\",\"memoTit\":\"Title\",\"memoCont\":\"Text\"}");
    }

    String memoColumn(String column, String memoUuid) {
        // queryForObject throws when no memo or several memos have this id, and the column is read
        // as a String.
        return jdbc.queryForObject("select " + column + " from memo where memo_uuid = ?", String.class, memoUuid);
    }
}
