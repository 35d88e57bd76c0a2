/*
 * Converts every file in one input directory whose extension is in an allowed list into an OFD
 * file in an output directory, running the conversions in parallel. A static block configures the
 * agent library with the thread limit and timeouts before main runs. main then lists the files,
 * submits one task per file to a fixed pool, waits, and reports the total time. All tasks share
 * one AtomAgent and one AtomicInteger counter of finished files, and the agent is closed only
 * after the pool has stopped or the wait has run out.
 */
package com.springboot.multithread;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.DefaultConvertConfig;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.FilenameUtils;

public class Check2 {
    /**
     * Both the pool size and the agent's maximum thread count come from this value, so with 4 the
     * pool runs at most as many conversions at once as the agent is configured for.
     */
    final static int count = 4;

    /**
     * Extensions accepted by the directory filter; the filter lowercases a name's extension before
     * the lookup.
     */
    static final List<String> FS = Arrays.asList(
            "doc", "docx", "wps", "wpt", "rtf", "uot", "uof", "dot", "dotx", "docm", "dotm", "DOC", "DOCX",
            "et", "ett", "xls", "xlsx", "xlt", "xlsm", "uos", "csv", "xltx", "dif", "XLS", "XLSX",
            "dps", "dpt", "dwt", "dwg",
            "ppt", "pptx", "pot", "pps", "pptm", "potx", "potm", "ppsx", "ppsm", "uop", "PPT", "PPTX",
            "xps", "pdf",
            "jpe", "gif", "jpeg", "jpg", "dib", "tiff", "tif", "png", "bmp", "ceb",
            "txt", "ofd",
            "sep", "gd", "gw", "s72", "s92", "s10");

    static {
        // Runs once when the class is loaded, so this configuration is in place before main
        // constructs its AtomAgent.
        AtomAgent.init(new DefaultConvertConfig() {
            @Override
            public int getMaxThreadCount() {
                return count;
            }

            @Override
            public int getConnectTimeoutInMissecond(String host, int port) {
                // 1,000,000 milliseconds is about 16.7 minutes, used for both the connect and the
                // read timeout.
                return 1_000_000;
            }

            @Override
            public int getReadTimeoutInMissecond(String host, int port) {
                return 1_000_000;
            }
        });
    }

    public static void main(String[] args) {
        ExecutorService executor = Executors.newFixedThreadPool(count);

        AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

        // listFiles returns null when the path is not a readable directory; the null check below
        // then skips all submissions and only the timing line is printed.
        File[] files = new File("D:\\2222\\").listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // A name without a dot yields an empty extension, which is not in the list, so
                // such files are skipped; REPORT.PDF gives pdf and is kept.
                String extension = FilenameUtils.getExtension(name).toLowerCase();
                return FS.contains(extension);
            }
        });


        // This local shadows the static count field for the rest of main, so count inside the
        // tasks is this counter of successful conversions.
        AtomicInteger count = new AtomicInteger(0);
        long startTime = System.currentTimeMillis();
        if (files != null) {
            for (File file : files) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            System.out.println("开始转换 " + file.getName());
                            // The output keeps the full input name and appends .ofd, e.g. a.docx
                            // becomes a.docx.ofd, so inputs that differ only by extension do not
                            // overwrite each other.
                            File out = new File("D:\\ofd\\" + file.getName() + ".ofd");
                            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
                            Common common = new Common(file.getName(), FilenameUtils.getExtension(file.getName()), 0, PackEntry.wrap(file));
                            packet.file(common);
                            FileOutputStream outputStream = new FileOutputStream(out);
                            // Resources close in reverse order, the output stream first and then
                            // the packet, whether convert returns or throws.
                            try (packet; outputStream) {
                                agent.convert(packet, outputStream);
                            }
                            // The counter rises only after convert returns, so with 10 files of
                            // which 2 fail, the highest number printed is 8; tasks finish in any
                            // order, so the messages need not follow input order.
                            System.out.println("转换完成 " + file.getName() + " 第" + count.incrementAndGet() + "个");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }


        // shutdown stops new submissions but lets queued tasks run; awaitTermination then blocks
        // until they all finish or three hours pass.
        executor.shutdown();
        try {
            executor.awaitTermination(3, TimeUnit.HOURS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The elapsed time is measured from just before the first submission, so it excludes the
        // directory listing.
        System.out.println("转换完毕 总耗时 ：" + (System.currentTimeMillis() - startTime) + "ms");
        org.apache.commons.io.IOUtils.closeQuietly(agent);
    }
}
