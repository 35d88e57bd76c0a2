/*
 * Runs the same two OFD-to-image conversions against an agent on port 8091 rather than 8090,
 * passing a different numeric argument to the stream call. Outputs go to the same .zip paths as
 * OFDToImage_15, so running both overwrites earlier results.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OFDToImage_16 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    private void ofd2Image_dpi() {
        try {
            // 转换1：将本地ofd文件转换为图片
            File srcFile = new File("D:/response.ofd");
            OutputStream outFile = new FileOutputStream(new File("D:/ofd_img.zip"));

            // The stream call below passes this value negated, so with 200 the agent receives
            // -200; the file call passes a literal -1 instead.
            int imgDpi = 200;
            try (outFile) {
                agent.OFDToImge(srcFile, outFile, -1, true);
            }

            InputStream in = new FileInputStream(new File("D:/文档4.ofd"));
            OutputStream out = new FileOutputStream(new File("D:/ofd_img2.zip"));
            try (in; out) {
                agent.OFDToImge(in, out, -imgDpi, true);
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
        OFDToImage_16 ofdToImg = new OFDToImage_16();
        ofdToImg.ofd2Image_dpi();
        System.out.println("转换结束......");
    }


}
