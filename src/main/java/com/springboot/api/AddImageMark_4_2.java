/*
 * Adds an image watermark to all pages of an existing OFD file and writes the result. It uses
 * imageMark, which takes a raw image stream plus a type string, with centre and middle alignment,
 * and marks the image as visible but not printable. The agent field is closed after the single
 * call.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AddImageMark_4_2 {
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void addImageMark() {
        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            Common common = new Common("", "ofd", new FileInputStream("D:\\测试.ofd"));
            packet.file(common);
            InputStream image = new FileInputStream(new File("D:/a.jpg")); //图片输入流
            String imageType = "jpg";  //图片类型
            MarkPosition pos = new MarkPosition(MarkPosition.INDEX_ALL); //所有页
            int a = 100; //透明度
            boolean tile = true; //平铺
            // Center is the horizontal alignment and Middle the vertical alignment for the image
            // on each page.
            Const.XAlign xa = Const.XAlign.Center;
            Const.YAlign ya = Const.YAlign.Middle;
            boolean printable = false;  //是否可打印
            boolean visible = true; //是否可见
            // The arguments are, in order: the image stream, its type, the horizontal and vertical
            // alignment, the page position, then the printable flag (false) and the visible flag
            // (true).
            packet.imageMark(image, imageType, xa, ya, pos, printable ,visible);
            // The conversion runs on the agent and writes to the given output stream. The agent is
            // closed in finally afterwards.
            ha.convert(packet, new FileOutputStream("D:\\convert\\addImageMark2.ofd"));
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
        AddImageMark_4_2 addImageMark = new AddImageMark_4_2();
        addImageMark.addImageMark();
        System.out.println("转换结束......");
    }

}
