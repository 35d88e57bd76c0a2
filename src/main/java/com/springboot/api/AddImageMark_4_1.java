/*
 * Converts a DOCX file to OFD with a tiled, rotated image watermark on all pages. The agent is an
 * instance field created with the object and closed at the end of addImageMark, so each instance
 * serves a single call. main builds one instance, runs it, and prints a message whether or not the
 * conversion succeeded.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddImageMark_4_1 {
    /**
     * Created with the instance and closed in the finally block of addImageMark, so a second call
     * on the same object would use a closed agent.
     */
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8091");

    private void addImageMark() {
        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            Common common = new Common("", "docx", new FileInputStream("D:\\测试文件.docx"));
            packet.file(common);
            // Offsets 20 and 30 are applied on all pages through INDEX_ALL. The position is
            // rotated 315 and tiled with an x step of 10 and a y step of 20, with a margin of 50
            // on each of the four sides.
            MarkPosition imgMarkPosition = new MarkPosition(20.0f, 30.0f, MarkPosition.INDEX_ALL);
            imgMarkPosition.setRotate(315);
            imgMarkPosition.setTile(true);
            imgMarkPosition.setxStep(10);
            imgMarkPosition.setyStep(20);
            imgMarkPosition.setMargin(50, 50, 50, 50);
            Pair<Integer, Integer> pair = new Pair<Integer, Integer>(0, 2);
            new MarkPosition(0, 0, 20, 30, pair);
            new MarkPosition(20.0f, 30.0f, new int[]{0, 2, 5});
            // The image is wrapped from a file and passed with the position, two true flags and
            // the value 100.
            packet.addImageMark(PackEntry.wrap(new File("D:\\a.jpg")), imgMarkPosition, true, true, 100);
            ha.convert(packet, new FileOutputStream("D:\\addImageMark_Test2.ofd"));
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
        AddImageMark_4_1 addImageMark = new AddImageMark_4_1();
        addImageMark.addImageMark();
        // Printed after addImageMark returns, which happens even on failure because errors are
        // caught inside it.
        System.out.println("转换结束......");
    }

}
