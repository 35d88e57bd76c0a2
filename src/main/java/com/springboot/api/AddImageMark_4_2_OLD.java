/*
 * Adds an image watermark to all pages of an OFD file using an ImageInfo object. That object
 * bundles the wrapped image file, its type "jpg", the value 10 and a true flag. addImageMark then
 * receives the ImageInfo together with an all-pages position and two true flags. The agent field
 * is closed when the call ends.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.ImageInfo;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddImageMark_4_2_OLD {
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void addImageMark() {
        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            Common common = new Common("", "ofd", new FileInputStream("D:\\测试.ofd"));
            packet.file(common);
            // The image file is wrapped as a packet entry, and its type is given as a separate
            // string rather than taken from the file.
            ImageInfo im = new ImageInfo(PackEntry.wrap(new File("D:\\1.jpg")), "jpg",10, true);
            packet.addImageMark(im, new MarkPosition(MarkPosition.INDEX_ALL), true, true);
            // Runs the conversion and writes the output. Any failure is printed, and the agent is
            // closed in finally.
            ha.convert(packet, new FileOutputStream("D:\\convert_ofd\\addImageMark_4_23.ofd"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ha.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        AddImageMark_4_2_OLD addImageMark = new AddImageMark_4_2_OLD();
        addImageMark.addImageMark();
        System.out.println("转换结束......");
    }

}
