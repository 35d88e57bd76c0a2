/*
 * Inserts pages from one OFD stream into another OFD file and writes the combined document to a
 * new file. insertPage takes the target file, the output stream, the source stream, the first and
 * last source page, and the target position. Both streams are closed by try-with-resources before
 * the finally block closes the agent.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 插入页面
 */
public class InsertPage_30 {

    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    /**
     * 将另一文档的指定页范围插入到原文档的指定位置
     */
    private void insertPageDemo() {
        try {
            File srcFile = new File("D://3//4546cs.ofd");
            FileOutputStream outputStream = new FileOutputStream("D://convert//insert8.ofd");

            InputStream source = new FileInputStream(new File("D://3//xls_1.ofd"));

            // 插入文档的页范围与插入位置
            int srcStart = 1;
            int srcEnd = 3;
            // With these values, pages 1 to 3 of the source go in at position 1 of the target.
            int index = 1;
            try (outputStream; source) {
                agent.insertPage(srcFile, outputStream, source, srcStart, srcEnd, index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void main(String[] args) {
        InsertPage_30 insertPage = new InsertPage_30();
        insertPage.insertPageDemo();

        System.out.println("------------------------");
    }
}
