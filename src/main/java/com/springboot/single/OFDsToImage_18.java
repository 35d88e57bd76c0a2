/*
 * Performs the same batch conversion as OFDsToImage_17, with the inputs and the .zip output in a
 * separate source and target folder pair; the agent is closed in finally.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OFDsToImage_18 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void ofds2Image() {
        try {
            List<File> files = new ArrayList<>();
            files.add(new File("D:/convert/ori/1.ofd"));
            files.add(new File("D:/convert/ori/2.ofd"));
            // Opening the stream creates or truncates the archive before any conversion runs, and
            // it fails if the target folder does not exist.
            OutputStream outFile = new FileOutputStream(new File("D:/convert/tar/ofds_img.zip"));
            try (outFile) {
                agent.OFDToImge(files, outFile, -1, true);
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
        OFDsToImage_18 ofdsToImage = new OFDsToImage_18();
        ofdsToImage.ofds2Image();
        // Printed even after a failure, since ofds2Image catches exceptions and only logs them.
        System.out.println("转换结束......");
    }


}
