/*
 * Converts an OFD file to images twice, using the pack type named merge.ofd2image. The first
 * packet targets MERGE and carries a MergeImage invoke with three string parameters, writing a
 * ZIP. The second targets IMAGE with no invoke and writes a single PNG file. Each packet and its
 * output close in their own try-with-resources, and the agent closes once at the end.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能 ofd转为图片
 */
public class OfdConvertImage_7_2 {

    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void ofdConvertImage() {
        try {
            Packet packet_split = new Packet("merge.ofd2image", Const.Target.MERGE);
            packet_split.file(new Common(null, "ofd", new FileInputStream("D:\\测试.ofd")));

            // All three parameter values are strings, so the dpi is passed as "96" rather than as
            // a number.
            Pair<String, String> pair_imgType = new Pair<String, String>("type", "png");
            Pair<String, String> pair_imgDpi = new Pair<String, String>("dpi", "96");
            Pair<String, String> pair_imgPage = new Pair<String, String>("step", "3");
            // Recorded on the packet before convert, so the merge request travels with the source
            // file.
            packet_split.invoke(null, null, "MergeImage", new Pair[]{pair_imgType, pair_imgDpi, pair_imgPage});
            try (packet_split; FileOutputStream out1 = new FileOutputStream("D:\\convert_ofd\\OfdConvertImage_7_2-1.zip")) {
                ha.convert(packet_split, out1);
            }

            Packet packet_unSplit = new Packet("merge.ofd2image", Const.Target.IMAGE);
            packet_unSplit.file(new Common(null, "ofd", new FileInputStream("D:\\测试.ofd")));

            try (packet_unSplit; FileOutputStream out2 = new FileOutputStream("D:\\convert_ofd\\OfdConvertImage_7_2-3.png")) {
                ha.convert(packet_unSplit, out2);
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
        // The timing covers both conversions and the agent close, and prints even if a conversion
        // failed.
        long startTime = System.currentTimeMillis(); // 获取开始时间

        OfdConvertImage_7_2 ofdConvertImage = new OfdConvertImage_7_2();
        ofdConvertImage.ofdConvertImage();


        long endTime = System.currentTimeMillis(); // 获取结束时间
        System.out.println("转换结束，执行方法用时：" + (endTime - startTime));
    }
}
