/*
 * Converts one .doc file to OFD twice through the agent: once from a File, and once from an
 * InputStream plus an explicit extension, each to its own output.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OfficeToOFD_1 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void off2OFD() {
        try {
            // 转换1：将本地doc文件转换为ofd文件
            File srcFile1 = new File("D:\\ScanningTool.doc");
            // The output name reuses the full source name, extension included: ScanningTool.doc
            // gives D:\test\ScanningTool.doc_ofd.ofd.
            OutputStream outFile1 = new FileOutputStream(new File("D:\\test\\" + srcFile1.getName() + "_ofd.ofd"));
            try (outFile1) {
                agent.officeToOFD(srcFile1, outFile1);
            }
            
            // 转换2：将输入流doc文件转换为输出流流ofd文件
            InputStream in1 = new FileInputStream("D:\\ScanningTool.doc");
            // A stream carries no file name, so the stream overload takes the input format as a
            // separate extension string.
            String ext1 = "doc";
            OutputStream outFile2 = new FileOutputStream(new File("D:\\test\\off2OFD_test1.ofd"));
            // Closes the output first and then the input, even if the conversion throws.
            try (in1; outFile2) {
                agent.officeToOFD(in1, ext1, outFile2);
            }

        } catch (Exception e) {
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
        OfficeToOFD_1 office = new OfficeToOFD_1();
        office.off2OFD();
        System.out.println("转换结束......");
    }


}
