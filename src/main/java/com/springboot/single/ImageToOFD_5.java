/*
 * Converts a single PNG image, read from a file stream, into an OFD file through an AtomAgent
 * bound to a local service, passing an image width; failures are printed and the agent and both
 * streams are closed in finally.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageToOFD_5 {

    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void imageToOFD() {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream("D:\\1.png");
            // The extension is given separately because a bare InputStream carries no file name to
            // read a type from.
            String ext = "png";
            out = new FileOutputStream(new File("D:/img2ofd_width3.ofd"));
            float imgWidth = 50f;
            ha.imagesToOFD(in, ext, out, imgWidth);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ha.close();
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        ImageToOFD_5 image2ofd = new ImageToOFD_5();
        image2ofd.imageToOFD();
        System.out.println("转换结束......");
    }

}
