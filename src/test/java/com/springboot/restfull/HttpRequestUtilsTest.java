package com.springboot.restfull;

import com.springboot.JobsTest;
import net.sf.json.JSONObject;
import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * httpPost against the REST endpoint of the server stand-in.
 */
class HttpRequestUtilsTest {
    private static final String URL = "http://127.0.0.1:8090/sync/common/x2y";
    private static final JSONObject REQUEST = JSONObject.fromObject(Map.of("target", "ofd",
            "components", List.of(Map.of("fileLoc", "http://127.0.0.1/none.xls", "format", "xls"))));

    @BeforeAll
    static void startServer() throws IOException {
        JobsTest.startServer();
    }

    /** A 200 answer is saved under the path and name given, and reported with code "200". */
    @Test
    void savesTheAnswer() throws IOException {
        File saved = new File("rest/saved.zip");
        saved.delete();
        JSONObject result = HttpRequestUtils.httpPost(URL, REQUEST, "rest", "saved.zip", false);
        assertEquals("200", result.get("code"));
        assertTrue(JobsTest.text(saved).contains("none.xls"));
    }

    /** With noNeedResponse the answer is saved and nothing is returned. */
    @Test
    void savesWithoutResponse() {
        File saved = new File("rest/quiet.zip");
        saved.delete();
        assertNull(HttpRequestUtils.httpPost(URL, REQUEST, "rest/", "quiet.zip", true));
        assertTrue(saved.length() > 0);
    }

    /** The two-argument form saves nothing and still answers a 200 with code "200". */
    @Test
    void twoArgumentFormAnswersJson() {
        assertEquals("200", HttpRequestUtils.httpPost(URL, REQUEST).get("code"));
    }

    /** A converted file that can't be saved is reported as a failure, not a crash. */
    @Test
    void convertFileReportsAFailedSave() throws Exception {
        File blocker = new File("D:\\3\\4546\\");
        FileUtils.deleteQuietly(blocker);
        JobsTest.write(blocker.getPath());
        try {
            assertTrue(JobsTest.run(ConvertFile.class).contains("转换失败"));
        } finally {
            blocker.delete();
        }
    }

    /** Any other answer comes back as the server's JSON. */
    @Test
    void returnsTheServersError() {
        JSONObject result = HttpRequestUtils.httpPost(URL, JSONObject.fromObject(Map.of("target", "ofd")));
        assertEquals("400", result.get("code"));
        assertEquals("no components", result.get("message"));
    }
}
