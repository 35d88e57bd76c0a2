/*
 * Converts a list of OFD files into one image archive in a single agent call, then closes the
 * agent whether or not the call succeeded.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OFDsToImage_17 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void ofdsToImage() {
        try {
            // ArrayList keeps insertion order, so the files reach the agent in the order they are
            // added here.
            List<File> files = new ArrayList<>();
            files.add(new File("D:/33.ofd"));
            files.add(new File("D:/12311.ofd"));
            OutputStream outFile = new FileOutputStream(new File("D:/convert_ofd/ofds_img.zip"));
            try (outFile) {
                agent.OFDToImge(files, outFile, -1, true);
            }

        } catch (Exception e) {
            // A missing output folder makes the FileOutputStream constructor throw, which lands
            // here and skips the conversion.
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
        OFDsToImage_17 ofdsToImage = new OFDsToImage_17();
        ofdsToImage.ofdsToImage();
        System.out.println("转换结束......");
    }


}
