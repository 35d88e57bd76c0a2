/*
 * Renders one OFD file to images four times through the same agent: first a TIFF, then three ZIP
 * outputs of the image target with the default, JPG and PNG formats. Each step builds its own
 * packet and source stream. A try-with-resources block closes that packet and its output before
 * the next step starts. The agent is closed once, after all steps, in the method's finally block.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.ImageArgument;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能 ofd转图片
 */
public class OfdConvertImage_7 {

    /**
     * Shared by all four conversions and closed only at the end of ofdConvertImage().
     */
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void ofdConvertImage() {
        try {
            Packet packet1 = new Packet(Const.PackType.IMAGE, Const.Target.TIFF);
            Common common1 = new Common(null, "ofd", -1, new FileInputStream("D:\\convert_ofd\\addTextMark_3-5.ofd"));
            packet1.file(common1);
            // If any conversion throws, the remaining steps are skipped and control jumps to the
            // catch below.
            try (packet1; FileOutputStream out1 = new FileOutputStream("D:\\convert_ofd\\OfdConvertImage_71.tiff")) {
                ha.convert(packet1, out1);
            }

            // Unlike the next two steps, no ImageArgument is set here, so no target format is
            // requested.
            Packet packet2 = new Packet(Const.PackType.IMAGE, Const.Target.IMAGE);
            Common common2 = new Common(null, "ofd", -1, new FileInputStream("D:\\convert_ofd\\addTextMark_3-5.ofd"));
            packet2.file(common2);
            try (packet2; FileOutputStream out2 = new FileOutputStream("D:\\convert_ofd\\OfdConvertImage_72.zip")) {
                ha.convert(packet2, out2);
            }

            Packet packet3 = new Packet(Const.PackType.IMAGE, Const.Target.IMAGE);
            Common common3 = new Common(null, "ofd", -1, new FileInputStream("D:\\convert_ofd\\addTextMark_3-5.ofd"));
            // setTargetFormat returns the argument itself, so creating it and setting the format
            // fit in one expression.
            ImageArgument imageArgument2 = new ImageArgument().setTargetFormat(ImageArgument.Type.jpg);
            common3.setArgument(imageArgument2);
            packet3.file(common3);
            try (packet3; FileOutputStream out3 = new FileOutputStream("D:\\convert_ofd\\OfdConvertImage_73.zip")) {
                ha.convert(packet3, out3);
            }

            Packet packet4 = new Packet(Const.PackType.IMAGE, Const.Target.IMAGE);
            Common common4 = new Common(null, "ofd", -1, new FileInputStream("D:\\convert_ofd\\addTextMark_3-5.ofd"));
            ImageArgument imageArgument3 = new ImageArgument().setTargetFormat(ImageArgument.Type.png);
            common4.setArgument(imageArgument3);
            packet4.file(common4);
            try (packet4; FileOutputStream out4 = new FileOutputStream("D:\\convert_ofd\\OfdConvertImage_74.zip")) {
                ha.convert(packet4, out4);
            }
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
        long startTime = System.currentTimeMillis(); // 获取开始时间

        OfdConvertImage_7 ofdConvertImage = new OfdConvertImage_7();
        ofdConvertImage.ofdConvertImage();


        long endTime = System.currentTimeMillis(); // 获取结束时间
        // The elapsed milliseconds cover all four conversions plus closing the agent, and print
        // even when a step failed.
        System.out.println("转换结束，执行方法用时：" + (endTime - startTime));
    }
}
