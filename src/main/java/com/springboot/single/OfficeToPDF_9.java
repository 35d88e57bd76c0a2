/*
 * Runs two OFDToPDF conversions without metadata: one from a local File and one from an
 * InputStream, each into its own PDF. Each output is closed by try-with-resources and the agent in
 * finally.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OfficeToPDF_9 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void off2PDF() {
        try {

            // 转换3：将本地doc文件转换为pdf文件
            File srcFile = new File("D:\\体检通知.docx");
            OutputStream outFile = new FileOutputStream(new File("D:\\off2PDF_docx7.pdf"));
            try (outFile) {
                // This overload takes only a source and an output, unlike OfficeToPDF_10, which
                // adds a metadata map.
                agent.OFDToPDF(srcFile, outFile);
            }

            InputStream in = new FileInputStream(new File("D:\\cs.ofd"));
            OutputStream outFile2 = new FileOutputStream(new File("D:\\cs.pdf"));
            try (in; outFile2) {
                agent.OFDToPDF(in, outFile2);
            }

        } catch (Exception e) {
            // A failure in the first conversion lands here, so the stream conversion never runs.
            e.printStackTrace();
        } finally {
            // 关闭连接
            try {
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        OfficeToPDF_9 office2pdf = new OfficeToPDF_9();
        office2pdf.off2PDF();
        System.out.println("转换结束......");
    }


}
