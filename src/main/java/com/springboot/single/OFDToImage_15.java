/*
 * Sends two OFD documents to a conversion agent for image output, first as a local File and then
 * as an open InputStream, writing each result to its own .zip path. The one agent field serves
 * both calls and is closed in the finally block after them.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OFDToImage_15 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void ofd2Image() {
        try {
            // 转换1：将本地ofd文件转换为图片
            File srcFile = new File("D:/response.ofd");
            OutputStream outFile = new FileOutputStream(new File("D:/ofd_img.zip"));

            // Closes the output stream even if the conversion throws; the file was already created
            // or truncated when the stream was opened.
            try (outFile) {
                agent.OFDToImge(srcFile, outFile, -1.0f, true);
            }

            // 转换2：将输入流ofd文件转换为图片
            InputStream in = new FileInputStream(new File("D:/download.ofd"));
            OutputStream out = new FileOutputStream(new File("D:/ofd_img2.zip"));
            try (in; out) {
                agent.OFDToImge(in, out, -1.0f, true);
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
        OFDToImage_15 ofdToImg = new OFDToImage_15();
        ofdToImg.ofd2Image();
        System.out.println("转换结束......");
    }


}
