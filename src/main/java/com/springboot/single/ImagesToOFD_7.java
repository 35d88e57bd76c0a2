/*
 * Converts three image files, passed as a File list, into one OFD file through an AtomAgent bound
 * to a local service, with an image width given as a float; errors are printed, and the agent and
 * output stream are closed in finally.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagesToOFD_7 {

    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void imagesToOFD() {
        List<File> inList = new ArrayList<File>();
        OutputStream out = null;
        try {
            inList.add(new File("D:/1.jpg"));
            inList.add(new File("D:/2.png"));
            inList.add(new File("D:/3.bmp"));
            out = new FileOutputStream(new File("D:/convert_ofd/img2ofd_width.ofd"));
            // The float type picks the width overload; the same number as an int would select the
            // dpi overload.
            float imgWidth = 200f;
            ha.imagesToOFD(inList, out, imgWidth);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ha.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        ImagesToOFD_7 images2ofd = new ImagesToOFD_7();
        images2ofd.imagesToOFD();
        System.out.println("转换结束......");
    }

}
