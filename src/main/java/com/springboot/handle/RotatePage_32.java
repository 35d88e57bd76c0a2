/*
 * Rotates chosen pages of a document by a fixed angle through the agent and writes the result to a
 * new OFD file. The source here is a .doc file. The stream is closed by try-with-resources before
 * the agent is closed in finally.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 页面旋转
 */
public class RotatePage_32 {

    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    /**
     * 旋转指定页面
     */
    private void rotate() {
        try {
            File efile = new File("D:/ScanningTool.doc");
            FileOutputStream out = new FileOutputStream("D:/rotatePage.ofd");
            //旋转 180 度
            int rotate = 180;
            //旋转第 1、2、3 页
            int[] pages = new int[]{1, 2, 3};
            try (out) {
                // The angle comes before the page list, so 180 degrees is applied to pages 1, 2
                // and 3.
                agent.rotate(efile, out, rotate, pages);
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
        RotatePage_32 rotate = new RotatePage_32();
        rotate.rotate();
        System.out.println("结束.........");
    }

}
