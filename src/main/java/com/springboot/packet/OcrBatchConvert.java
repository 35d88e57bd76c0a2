/*
 * Converts each matching file in one input directory to OFD through the service's OCR pack type,
 * up to four at a time. A static block sets the agent library's thread limit and timeouts. main
 * then lists the files, submits one task per file to a fixed pool whose tasks share one agent, and
 * shuts the pool down.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.DefaultConvertConfig;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FilenameUtils;

public class OcrBatchConvert {
    /**
     * Used both as the agent's thread limit and as the pool size, so the two stay equal: with 4,
     * at most four conversions run at once.
     */
    static final int count = 4;

    static {
        AtomAgent.init(new DefaultConvertConfig() {
            @Override
            public int getMaxThreadCount() {
                return count;
            }

            @Override
            public int getConnectTimeoutInMissecond(String host, int port) {
                // The same value is returned for every host and port, for both the connect and the
                // read timeout.
                return 100000;
            }

            @Override
            public int getReadTimeoutInMissecond(String host, int port) {
                return 100000;
            }
        });
    }

    public static void main(String[] args) {
        final AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
        final File outDir = new File("D:\\ofd\\");
        File[] files = new File("D:\\ocr\\").listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Lowercasing first makes the suffix check case-insensitive, so "SCAN.JPG" is
                // accepted.
                String lowerName = name.toLowerCase();
                return lowerName.endsWith("jpg") || lowerName.endsWith("png") || lowerName.endsWith("bmp") || lowerName.endsWith("tif")
                        || lowerName.endsWith("tiff") || lowerName.endsWith("pdf")
                        || lowerName.endsWith("ofd") || lowerName.endsWith("jpeg")
                        || lowerName.endsWith("wps") || lowerName.endsWith("doc") || lowerName.endsWith("docx")
                        || lowerName.endsWith("xls") || lowerName.endsWith("xlsx") || lowerName.endsWith("et")
                        || lowerName.endsWith("ppt") || lowerName.endsWith("pptx");
            }
        });

        ExecutorService threadPool = Executors.newFixedThreadPool(count);
        // listFiles returns null when the directory does not exist or cannot be read, which leads
        // to the message below.
        if (files != null) {
            for (final File f : files) {
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println(f.getName() + "开始转换");
                        try {
                            Packet packet = new Packet("custom.ofdocr",Const.Target.OFD);
                            packet.file(new Common(null, FilenameUtils.getExtension(f.getName()), new FileInputStream(f)));

                            // The timestamp goes after the whole original name, so "a.jpg"
                            // converted at time 123 is written as "a.jpg123.ofd".
                            FileOutputStream outputStream = new FileOutputStream(new File(outDir, f.getName() + System.currentTimeMillis() + ".ofd"));
                            try (packet; outputStream) {
                                agent.convert(packet, outputStream);
                            }
                            System.out.println(f.getName() + "转换结束");
                            SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            System.out.println(df.format(new Date()));
                        } catch (Exception e) {
                            System.out.println(f.getName().concat("转换失败"));
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            System.out.println("没有符合要求的文件");
        }
        // Queued tasks still run to completion after shutdown. main returns at once, and the
        // pool's non-daemon threads keep the JVM alive until the tasks finish.
        threadPool.shutdown();

    }
}
