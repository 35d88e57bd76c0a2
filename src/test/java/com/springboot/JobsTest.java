/*
 * Runs each conversion program's main in this JVM against the ConvertServer started on ports 8090
 * and 8091, and checks the file it writes. Each input file is created with its own path as
 * content, so an output proves its source by containing that text. jobReachesItsResult takes rows
 * from jobs, creates the inputs with write, clears old outputs with matching, runs the program
 * with run, then reads the result with text, which unpacks zip archives. run and
 * missingInputIsReported swap the process-wide System.out and System.err while a program runs and
 * always restore them afterwards. startServer must come before any program runs;
 * HttpRequestUtilsTest calls it too.
 */
package com.springboot;

import com.springboot.addTimeStemp.RmSD;
import com.springboot.addTimeStemp.RmSD_HTML2OFD_Time;
import com.springboot.annot.AnnotExportImport;
import com.springboot.api.*;
import com.springboot.handle.*;
import com.springboot.multithread.Check2;
import com.springboot.packet.*;
import com.springboot.restfull.ConvertFile;
import com.springboot.single.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import standin.ConvertServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.zip.ZipInputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs every program's main, as it is, against the server stand-in, from the working directory
 * that surefire sets under target/, where the programs' D:\... names land. Some programs close a
 * static agent, so the runs with a missing input come last, by method name.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
public class JobsTest {
    /**
     * Set once the servers are up, so a second startServer call, from another test class, does not
     * start them again; the method is synchronized so two callers can't both pass the check.
     */
    private static boolean started;

    /** Starts the server stand-in on 8090 and 8091 once, and points the agents at this machine. */
    @BeforeAll
    public static synchronized void startServer() throws IOException {
        if (!started) {
            ConvertServer.start(8090);
            ConvertServer.start(8091);
            System.setProperty("ofd.agent.host", "127.0.0.1");
            started = true;
        }
    }

    /**
     * Each row holds the program class, the output name, a value that output must contain, and
     * every file the program reads. A null output means the program only prints, so the value is
     * looked for in its printed text. A * in an output name stands for text the program adds
     * itself. For example, OfdHashCode_29 must print the hashCode of new File("D:\\1.ofd"), which
     * is computed here the same way. In AddCustomTag's row, the Java literal
     * "[\\\"1\\\",\\\"2\\\"]" is the text [\"1\",\"2\"], with the backslashes kept.
     */
    static Stream<Arguments> jobs() {
        return Stream.of(
                row(AddImageMark_4_1.class, "D:\\addImageMark_Test2.ofd", "D:\\a.jpg", "D:\\测试文件.docx", "D:\\a.jpg"),
                row(AddImageMark_4_2.class, "D:\\convert\\addImageMark2.ofd", "Center", "D:\\测试.ofd", "D:/a.jpg"),
                row(AddImageMark_4_2_OLD.class, "D:\\convert_ofd\\addImageMark_4_23.ofd", "D:\\1.jpg", "D:\\测试.ofd", "D:\\1.jpg"),
                row(AddSignature_8.class, "D:/addSign2.ofd", "D:/a.png", "D:/cs.pdf", "D:/a.png"),
                row(AddStampSeal_11.class, "D:\\ofd\\预盖章docx2ofd.ofd", "4d16b8af-88c1-4789-833b-a4db60ddb593", "D:\\test.docx"),
                row(AddTextMark_3.class, "D:\\convert\\addTextMark_4.ofd", "\"color\":\"#800000\"", "D:\\测试文件.docx"),
                row(AssemblePageNumber_6.class, "D:\\convert_ofd\\assemblePageNumber_64.ofd", "—— ${PageNumber} ——", "D:\\公文正文.wps"),
                row(AssembleWatermark_5.class, "D:\\convert_ofd\\assembleWatermark_53.ofd", "方正黑体_GBK", "D:\\a.pdf"),
                row(ClipFile_2.class, "D:\\clipFile_2.ofd", "80.0,80.0,100.0,100.0,[1,2]", "D:\\1.doc"),
                row(DecryptSeal_9.class, "D:\\convert_ofd\\脱密.ofd", "SealAtomised", "D:\\测试.ofd"),
                row(DelAnnot_5.class, "D:\\convert\\removeAnnot4.ofd", "FreeText", "D:\\cswj.ofd"),
                row(DelAttach_4.class, "D:\\removeFile4.ofd", "\"All\"", "D:\\removeFile1.ofd"),
                row(DelLockSign.class, "D:/addSign.ofd", "LockSign", "D:/addSign2.ofd"),
                row(EmbedFile.class, "D:\\convert\\test.ofd", "D:\\download\\chrom\\lf2.bmp", "D:\\download\\chrom\\lf2.bmp", "D:\\download\\chrom\\lf2.s10"),
                row(HighSolidity.class, "D:\\out\\a.pdf.ofd", "a=自定义数据1,b=自定义2", "D:\\2222\\/a.pdf"),
                row(Html_2.class, "D:\\convert_ofd\\html_网页4.ofd", "http://www.baidu.com", "D:\\测试文件.html"),
                row(InsertPageFile_3.class, "D:\\convert\\insertFile.ofd", "D:/a.pdf", "D:\\原文件.docx", "D:/a.pdf"),
                row(KeyWordSeal_8.class, "D:\\convert_ofd\\keyWordSeal_83.ofd", "盖章区域", "D:\\测试文件.docx"),
                row(KeyWrodCover.class, "D:\\convert\\cs3.ofd", "示例单位", "D:\\00004.ofd"),
                row(KeyWrodCover2.class, "D:\\convert\\keyWord1.ofd", "KeywordsProtection", "D:\\13-out.ofd"),
                row(MargeBook.class, "D:\\31.ofd", "D:\\2.ofd", "D:\\1.ofd", "D:\\2.ofd"),
                row(OfdConvertImage_7.class, "D:\\convert_ofd\\OfdConvertImage_74.zip", "\"targetFormat\":\"png\"", "D:\\convert_ofd\\addTextMark_3-5.ofd"),
                row(OfdConvertImage_7_2.class, "D:\\convert_ofd\\OfdConvertImage_7_2-1.zip", "MergeImage", "D:\\测试.ofd"),
                row(OfdConvertImage_7_3.class, "D:\\convert_ofd\\OfdConvertImage_7_3.tiff", "2,3,5", "D:\\测试.ofd"),
                row(OfdToHtml_10.class, "D:\\ofd\\test_css.ofd", "css/a.css", "D:\\jsapi\\singleTest.html", "D:\\jsapi\\/css/a.css"),
                row(Revise.class, "D:\\convert\\Final5.ofd", "MixedRevisions", "D:\\修订.doc"),
                row(SafeMask.class, "D:\\110022334455.ofd", "12345678", "D:\\11002233.ofd"),
                row(SplitFile_1.class, "D:\\convert_ofd\\splitFile_1.zip", "[2,3,5,7]", "D:\\测试文件.docx"),
                row(RmSD.class, "D:\\convert_ofd\\*.ofd", "D:\\00005.ofd", "D:\\00005.ofd"),
                row(RmSD_HTML2OFD_Time.class, "D:\\change-test\\html\\out\\html1.ofd", "https://www.baidu.com"),
                row(AnnotExportImport.class, "D:\\1\\test33.ofd", "D:\\1\\test.ofd", "D:\\1\\test1.ofd", "D:\\1\\test.ofd"),
                row(AddAttachment_19.class, "D:/convert/addAttr_19.ofd", "D://cs.tiff", "D:\\cs.wps", "D://cs1.xml", "D://cs.docx",
                        "D://cs.wps", "D://cs.txt", "D://cs.doc", "D://cs.xls", "D://cs.html", "D://cs.pdf", "D://cs.ofd", "D://cs.png",
                        "D://cs.jpg", "D://cs.tiff"),
                row(AddImageMark_20.class, "D:\\convert\\addimageMark_png1.ofd", "D://a.png", "D:\\公文正文.wps", "D://a.png"),
                row(AddPermission_22.class, "D:\\convert\\addPermission_3.ofd", "PRINT_COPIES", "D:\\测试文件.xls"),
                row(AddSeal_23.class, "D:\\convert\\addSeal_9.ofd", "2d7c5856-c55f-47c1-8b3c-466bddc60f46", "D:/test.docx"),
                row(AddSignature_24.class, "D:\\convert\\addSignature_text.ofd", "我是签名", "D:/test/123.ofd"),
                row(AddTextMark_21.class, "D:\\convert\\addTextMark_6.ofd", "文字水印", "D:\\ScanningTool.doc"),
                row(AddTextMark_21_2.class, "D:\\convert\\addTextMark_0.ofd", "测试文本水印", "D:\\ScanningTool.doc"),
                row(CopyCustomTag_34.class, "D:\\convert_ofd\\copy_ofd2.ofd", "D:\\宣传页.ofd", "D:\\a.ofd", "D:\\宣传页.ofd"),
                row(DeletePage_28.class, "D:/convert/删除页码0.ofd", "[1,3]", "D:/cs.wps"),
                row(InsertPage_30.class, "D://convert//insert8.ofd", "D://3//xls_1.ofd", "D://3//4546cs.ofd", "D://3//xls_1.ofd"),
                row(OfdDecryption_27.class, "D://convert//解密后的.ofd", "123456", "D://convert_ofd//test.sfd"),
                row(OfdEncryption_26.class, "D:/convert/encrypt.zip", "OfdEncryption_26", "D:/123.ofd"),
                row(OfdHashCode_29.class, null, "文件的哈希值为:" + new File("D:\\1.ofd").hashCode()),
                row(RemoveSeal_31.class, "D:/convert/removeSeal_t.ofd", "Eseal", "D:/convert/addSignature_text.ofd"),
                row(RotatePage_32.class, "D:/rotatePage.ofd", "180", "D:/ScanningTool.doc"),
                row(SwapPage_33.class, "D:/swapPage.ofd", "\"key\":1,\"value\":2", "D:/ScanningTool.doc"),
                row(templateToOFD_25.class, "D:\\convert\\template2ofd.ofd", "D:\\formbuild.ofd", "D:\\formbuild.ofd", "D:\\formbuild.xml"),
                row(Check2.class, "D:\\ofd\\a.docx.ofd", "D:\\2222\\/a.docx", "D:\\2222\\/a.docx"),
                row(AddArchiveSeal.class, "D:\\convert_ofd\\attach3.ofd", "归档章", "D:\\a.pdf"),
                row(AddAttach.class, "D:\\convert_ofd\\attach3.ofd", "附件4", "D:\\a.pdf", "D:/测试.pdf", "D:/2.png", "D:/1.jpg", "D:/3.html"),
                row(AddCustomTag.class, "D:\\convert_ofd\\addCustom.ofd", "[\\\"1\\\",\\\"2\\\"]", "D:\\公文\\cs.ofd", "D:\\公文\\1.xml"),
                row(AddDiagonalTexMark.class, "D:\\convert\\1\\addDiagonalTexMark5.ofd", "PositiveDiagonal", "D:\\csannot2.ofd"),
                row(AddMask.class, "D:\\ofd\\222-2.ofd", "[1,2,3]", "D:\\ofd\\2.ofd"),
                row(AddMetadata.class, "D:\\customdata2.ofd", "我是元数据文档摘要", "D:\\a.png", "D:\\原文件.docx"),
                row(AddPageNumber.class, "D:\\convert\\1\\addPage.ofd", "ALL", "D:\\文档4.ofd"),
                row(AddSeal_C.class, "D:\\convert_ofd\\temp2ofdseal.ofd", "单页套转示例", "D:/convert_ofd/mytest.ofd", "D:\\formbuild.ofd", "D:\\formbuild.xml"),
                row(AddValidPeriod.class, "D:/01.ofd", "2021-06-23", "D:/ofd/5.ofd"),
                row(AddValidPeriod2.class, "D:/www.ofd", "测试添加密码", "D:/ofd/5.ofd"),
                row(DecryptSeal.class, "D:\\convert\\decryptSeal_csnew.ofd", "ofd_1", "D:\\55.ofd"),
                row(EmbedFont.class, "D:/testembe.ofd", "宋体", "D:/ofd/5.ofd"),
                row(OCR.class, "D:\\工作\\A_考试\\考试\\图片.ofd", "D:\\工作\\A_考试\\考试\\图片\\2.bmp", "D:\\工作\\A_考试\\考试\\图片\\1.jpg",
                        "D:\\工作\\A_考试\\考试\\图片\\2.bmp", "D:\\工作\\A_考试\\考试\\图片\\3.jpg"),
                row(OcrBatchConvert.class, "D:\\ofd\\/s.jpg*.ofd", "D:\\ocr\\/s.jpg", "D:\\ocr\\/s.jpg"),
                row(com.springboot.packet.OfficeToOFD.class, "D:\\convert_ofd\\demo\\off2OFD_docx_8888.ofd", "D:\\测试文件.docx", "D:\\测试文件.docx"),
                row(PacketMD5.class, "d:\\md5__4.zip", "1fbc02e98dfc013da817019752cfe191", "D:\\公文附件001.wps"),
                row(PacketTemplat2ofd.class, "D:\\convert\\套转.ofd", "套转生成ofd", "D:\\formbuild.ofd", "D:\\formbuild.xml"),
                row(ConvertFile.class, "D:\\3\\4546\\/pdf_xls_2ofd.ofd", "cs.pdf"),
                row(HtmlToOFD_13.class, "D:/convert_ofd/html_uri3.ofd", "http://www.baidu.com"),
                row(HtmlsToOFD_14.class, "D:/convert_ofd/htmls_236.ofd", "http://www.taobao.com"),
                row(ImageToOFD_5.class, "D:/img2ofd_width3.ofd", "D:\\1.png", "D:\\1.png"),
                row(ImageToOFD_6.class, "D:/img2ofd_width4.ofd", "我是元数据文档标题", "D:\\1.png"),
                row(ImagesToOFD_10.class, "D:/convert_ofd/dimages_meta.ofd", "我是元数据主题SUBJECT", "D:/1.jpg", "D:/2.png", "D:/3.bmp"),
                row(ImagesToOFD_7.class, "D:/convert_ofd/img2ofd_width.ofd", "200.0", "D:/1.jpg", "D:/2.png", "D:/3.bmp"),
                row(ImagesToOFD_8.class, "D:/convert_ofd/images_dpi.ofd", "D:/3.bmp", "D:/1.jpg", "D:/2.png", "D:/3.bmp"),
                row(ImagesToOFD_9.class, "D:/convert_ofd/images_meta.ofd", "我是元数据Extend_File", "D:/b.jpg", "D:/a.png", "D:/c.bmp"),
                row(OFDToImage_15.class, "D:/ofd_img2.zip", "D:/download.ofd", "D:/response.ofd", "D:/download.ofd"),
                row(OFDToImage_16.class, "D:/ofd_img2.zip", "-200", "D:/response.ofd", "D:/文档4.ofd"),
                row(OFDsToImage_17.class, "D:/convert_ofd/ofds_img.zip", "D:/12311.ofd", "D:/33.ofd", "D:/12311.ofd"),
                row(OFDsToImage_18.class, "D:/convert/tar/ofds_img.zip", "D:/convert/ori/2.ofd", "D:/convert/ori/1.ofd", "D:/convert/ori/2.ofd"),
                row(com.springboot.single.OfficeToOFD.class, "D:\\convert_ofd\\demo\\off2OFD_docx_8888.ofd", "我是文件1", "D:/test1.docx", "D:/test2.docx"),
                row(OfficeToOFD_1.class, "D:\\test\\off2OFD_test1.ofd", "\"format\":\"doc\"", "D:\\ScanningTool.doc"),
                row(OfficeToOFD_2.class, "D:\\off2OFD_meta2.ofd", "我是元数据文档作者", "D:/公文正文.wps", "D:\\test1.docx"),
                row(OfficeToPDF_10.class, "D:\\cs.pdf", "name=自定义数据", "D:/cs.doc", "D:\\cs.ofd"),
                row(OfficeToPDF_9.class, "D:\\off2PDF_docx7.pdf", "D:\\体检通知.docx", "D:\\体检通知.docx", "D:\\cs.ofd"),
                row(OfficesToOFD_3.class, "D:/convert_ofd/ofdmegar.ofd", "D:/1+2-1.ofd", "D:/00004.ofd", "D:/11.ofd", "D:/1+2-1.ofd"),
                row(OfficesToOFD_4.class, "D:/convert_ofd/offices_metas.ofd", "关键字3", "D:/测试文件1.docx", "D:/测试文件4.doc", "D:/测试文件3.xls", "D:/a2.pdf"),
                row(OfficesToPDF_11.class, "D:/convert_ofd/offices_pdf.pdf", "D:\\b.ofd", "D:/测试文件.docx", "D:/公文附件002.doc", "D:/a.pdf", "D:\\b.ofd"),
                row(OfficesToPDF_12.class, "D:/convert_ofd/offices_pdf.pdf", "我是元数据关键字S", "D:/测试文件.docx", "D:/公文附件002.doc", "D:/a.pdf", "D:/测试文件.xls"));
    }

    /**
     * Puts the class name first so that the test name pattern "{0}" shows it. The varargs inputs
     * are passed on as one String[] argument, matching the last test parameter. A row with no
     * inputs, such as HtmlToOFD_13, gives an empty array, so nothing is written for it.
     */
    private static Arguments row(Class<?> job, String output, String value, String... inputs) {
        return Arguments.of(job.getName(), job, output, value, inputs);
    }

    /** The program writes its output (or, with none, prints), holding a value of its own request. */
    @ParameterizedTest(name = "{0}")
    @MethodSource("jobs")
    void jobReachesItsResult(String name, Class<?> job, String output, String value, String[] inputs) throws Exception {
        // A name listed twice, such as D:\a.jpg for AddImageMark_4_1, is just written twice with
        // the same content.
        for (String input : inputs) {
            write(input);
        }
        // Old outputs are removed before the run, so a file left behind can't satisfy the check.
        // Some rows share an output name: both OfficeToOFD rows write off2OFD_docx_8888.ofd, and
        // AddArchiveSeal and AddAttach both write attach3.ofd. matching also creates the output
        // folder before the program needs it.
        if (output != null) {
            matching(output).forEach(File::delete);
        }
        String printed = run(job);
        if (output == null) {
            assertTrue(printed.contains(value), printed);
            return;
        }
        // The files are listed again after the run, so a * name now finds what the program made.
        // Exactly one file must match: two files fitting one pattern fail here.
        List<File> written = matching(output);
        assertEquals(1, written.size(), "outputs named " + output);
        // For a zip, text joins every entry, so the value may sit in any entry.
        assertTrue(text(written.get(0)).contains(value), "output lacks " + value);
    }

    /** Only regular files with a listed extension, in any case, are converted. */
    @Test
    void folderProgramsConvertOnlyListedFiles() throws Exception {
        // dir + "/listed.pdf" gives names like D:\2222\/listed.pdf, the same form as
        // D:\2222\/a.pdf, which HighSolidity and Check2 read from their rows. The folder named
        // folder.pdf checks that a directory with a listed extension is not converted.
        for (String dir : new String[]{"D:\\2222\\", "D:\\ocr\\"}) {
            write(dir + "/listed.pdf");
            write(dir + "/UPPER.PDF");
            write(dir + "/unlisted.exe");
            new File(dir, "folder.pdf").mkdirs();
        }
        // %s is filled with an input's file name, so "D:\\out\\%s.ofd" becomes
        // D:\out\listed.pdf.ofd. In order, the three patterns are where HighSolidity, Check2 and
        // OcrBatchConvert write. The third keeps the * for the text OcrBatchConvert adds.
        String[] outputs = {"D:\\out\\%s.ofd", "D:\\ofd\\%s.ofd", "D:\\ofd\\/%s*.ofd"};
        for (String out : outputs) {
            for (String name : new String[]{"listed.pdf", "UPPER.PDF"}) {
                matching(String.format(out, name)).forEach(File::delete);
            }
        }
        run(HighSolidity.class);
        run(Check2.class);
        run(OcrBatchConvert.class);
        for (String out : outputs) {
            // For a name without *, matching returns the file whether or not it exists, and text
            // asserts that it exists. For the * pattern, get(0) needs at least one match, or the
            // test fails with an index error.
            assertTrue(text(matching(String.format(out, "listed.pdf")).get(0)).contains("listed.pdf"), out);
            assertTrue(text(matching(String.format(out, "UPPER.PDF")).get(0)).contains("UPPER.PDF"), out);
            // Without *, the one File returned must not exist; with *, an empty list passes
            // noneMatch.
            assertTrue(matching(String.format(out, "unlisted.exe")).stream().noneMatch(File::exists), out);
            // File.length() is 0 for a file that does not exist, so this passes whether folder.pdf
            // gave no output or an empty one.
            assertTrue(matching(String.format(out, "folder.pdf")).stream().allMatch(f -> f.length() == 0), out);
        }
    }

    /** A program whose input is missing reports the failure instead of ending quietly. */
    @Test
    void missingInputIsReported() throws Exception {
        // Map.of gives no fixed iteration order, so either program may run first; each deletes
        // only its own input.
        Map<Class<?>, String> jobs = Map.of(AssemblePageNumber_6.class, "D:\\公文正文.wps", DecryptSeal_9.class, "D:\\测试.ofd");
        // The real stderr is kept and put back in finally, even if run throws, so later tests
        // still print to the console.
        PrintStream console = System.err;
        for (Map.Entry<Class<?>, String> job : jobs.entrySet()) {
            // The result of delete is ignored, so an input that is already missing is fine. The
            // rows of jobReachesItsResult create this file again before they use it.
            new File(job.getValue()).delete();
            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            System.setErr(new PrintStream(printed, true, StandardCharsets.UTF_8));
            try {
                run(job.getKey());
            } finally {
                System.setErr(console);
            }
            // The captured stderr must name the deleted path, for example D:\公文正文.wps. A failure
            // message names the program.
            assertTrue(printed.toString(StandardCharsets.UTF_8).contains(job.getValue()), job.getKey().getName());
        }
    }

    /** Runs a program's main and waits for its worker threads to end; answers what it printed. */
    public static String run(Class<?> job) throws Exception {
        // The captured stream is UTF-8 with autoflush, so Chinese text printed by the programs
        // survives and nothing stays buffered when it is read.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // Threads alive before main are snapshot here, so only threads this program starts are
        // waited for.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // "pool-" is the name prefix given by the default thread factory of
        // java.util.concurrent.Executors.
        Predicate<Thread> newWorker = t -> t.getName().startsWith("pool-") && !before.contains(t);
        try {
            // main is called by reflection with an empty argument array. An exception from main
            // arrives wrapped in InvocationTargetException and fails the test, and finally still
            // restores System.out.
            job.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            // Polls every 100 ms, at most 300 times, so a program gets about 30 seconds for its
            // new pool threads to end. The assertion after the loop fails for a program that never
            // shuts its pool down.
            for (int i = 0; i < 300 && Thread.getAllStackTraces().keySet().stream().anyMatch(newWorker); i++) {
                Thread.sleep(100);
            }
            assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(newWorker),
                    job.getName() + " leaves its worker threads running");
        } finally {
            System.setOut(console);
        }
        // After System.out is restored, the captured text is echoed to the real console so the
        // test log still shows it.
        console.print(printed.toString(StandardCharsets.UTF_8));
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** Creates an input file under the exact name a program reads; its content is that name. */
    public static void write(String path) throws IOException {
        File file = new File(path);
        // A name with no separator the platform knows has no parent, and then the file goes into
        // the working directory.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // An .xml input gets a small document with a repeated <v> element, so a program that
        // parses XML has something to parse. Every other input holds its own path as text; for
        // example, the output of D:\2222\/listed.pdf must contain "listed.pdf".
        Files.writeString(file.toPath(), path.endsWith(".xml") ? "<r><v>1</v><v>2</v></r>" : path);
    }

    /** The files named so; a * in the name stands for any text. The output folder is made. */
    static List<File> matching(String output) {
        // Only the first * counts: the text before it is a path prefix and the text after it a
        // suffix. For "D:\\ofd\\/s.jpg*.ofd" the prefix is D:\ofd\/s.jpg and the suffix is .ofd.
        int star = output.indexOf('*');
        File named = new File(star < 0 ? output : output.substring(0, star));
        if (named.getParentFile() != null) {
            named.getParentFile().mkdirs();
        }
        // Without a *, the single named file is returned even if it does not exist; callers check
        // for that.
        if (star < 0) {
            return List.of(named);
        }
        List<File> found = new ArrayList<>();
        File dir = named.getParentFile();
        // The parent folder was just made, so list() sees a directory. With no parent, the working
        // directory is listed.
        for (String child : (dir == null ? new File(".") : dir).list()) {
            // The child File is built the same way as named, so their getPath strings can be
            // compared.
            File file = dir == null ? new File(child) : new File(dir, child);
            // A file matches when its path starts with the prefix and ends with the suffix, so
            // s.jpg_1.ofd and s.jpg.ofd both match the pattern above.
            if (file.getPath().startsWith(named.getPath()) && file.getPath().endsWith(output.substring(star + 1))) {
                found.add(file);
            }
        }
        return found;
    }

    /** A file's text; for a zip, the text of all its entries. */
    public static String text(File file) throws IOException {
        // Checked first, so a missing output fails with its own name rather than an I/O exception.
        assertTrue(file.exists(), file + " missing");
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Files starting with the bytes P and K, the start of a zip local header, are read as
        // archives. Anything shorter than two bytes, or starting otherwise, is returned as UTF-8
        // text.
        if (bytes.length < 2 || bytes[0] != 'P' || bytes[1] != 'K') {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        StringBuilder text = new StringBuilder();
        // readAllBytes reads only the current entry, up to its end; each entry's text is followed
        // by a newline.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes), StandardCharsets.UTF_8)) {
            while (zip.getNextEntry() != null) {
                text.append(new String(zip.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
            }
        }
        // Each entry adds at least a newline, so only an archive with no entries at all fails
        // here.
        assertFalse(text.length() == 0, file + " is empty");
        return text.toString();
    }
}
