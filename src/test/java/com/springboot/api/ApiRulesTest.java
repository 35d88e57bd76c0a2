/*
 * Calls program helpers directly, with no server, and checks the request data they build. The
 * page-number and watermark helpers must leave the map untouched when their flag is false and add
 * their key when it is true. allfilelist walks a folder into a GetTogether bundle; the bundle is
 * then packed with Packet and read back through JobsTest.text to check the entry keys.
 */
package com.springboot.api;

import com.springboot.JobsTest;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.GetTogether;
import com.suwell.ofd.custom.wrapper.model.Pair;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The rules the official-document and html programs build their requests with.
 */
class ApiRulesTest {

    /** Page numbers are added only when asked: one style for odd pages, one for even pages. */
    @Test
    @SuppressWarnings("unchecked")
    void pageNumbersOnlyWhenAsked() {
        Map<String, Object> data = new HashMap<>();
        AssemblePageNumber_6.assemblePageNumber(data, false);
        // With the flag false, no key at all is added, not even an empty one.
        assertTrue(data.isEmpty());
        AssemblePageNumber_6.assemblePageNumber(data, true);
        List<Map<String, Object>> styles = (List<Map<String, Object>>) data.get("PageNumber");
        // The odd-page style comes first, then the even-page style.
        assertEquals(List.of("ODD", "EVEN"), styles.stream().map(style -> style.get("PageRange")).toList());
        assertEquals("—— ${PageNumber} ——", styles.get(0).get("PageNumberFormat"));
    }

    /** A watermark is added only when asked, as one style object. */
    @Test
    @SuppressWarnings("unchecked")
    void watermarkOnlyWhenAsked() {
        Map<String, Object> data = new HashMap<>();
        AssembleWatermark_5.assembleWatermark(data, false);
        assertTrue(data.isEmpty());
        AssembleWatermark_5.assembleWatermark(data, true);
        Map<String, Object> watermark = (Map<String, Object>) data.get("Watermark");
        // The literal 20 is boxed to an Integer, so a 20 stored as a Long or Double would fail
        // this.
        assertEquals(20, watermark.get("X"));
        assertEquals("方正黑体_GBK", watermark.get("FontName"));
    }

    /** Every file under the folder, in sub-folders too, is named by its path below it with forward slashes. */
    @Test
    void htmlResourcesNamedByRelativePath() throws Exception {
        File root = new File("jsapi");
        new File(root, "css").mkdirs();
        Files.writeString(new File(root, "index.html").toPath(), "page");
        Files.writeString(new File(root, "css/a.css").toPath(), "style");
        GetTogether bundle = GetTogether.build(new Pair<>("index.html", PackEntry.wrap(new File(root, "index.html"))));
        // The third argument, such as jsapi/, is the prefix stripped from each file's path to form
        // its key, so css/a.css stays relative to the folder.
        OfdToHtml_10.allfilelist(root, bundle, root.getPath() + File.separator);
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        packet.file(new Common(null, "html", bundle));
        File packed = new File("jsapi.zip");
        try (var out = Files.newOutputStream(packed.toPath())) {
            packet.pack(out);
        }
        String text = JobsTest.text(packed);
        assertTrue(text.contains("\"key\":\"css/a.css\""), text);
        assertTrue(text.contains("\"key\":\"index.html\""), text);
        // Neither keys nor contents may contain the folder name, which shows the root prefix was
        // stripped from every key.
        assertFalse(text.contains("jsapi"), text);
    }
}
