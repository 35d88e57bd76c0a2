/*
 * Applies keyword protection marks to an existing OFD file and saves the result as a new OFD
 * through an HTTP conversion agent. The invoke arguments are assembled with chained InvokePair
 * builders instead of hand-written JSON.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.HTTPAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.InvokePair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 文档关键字覆盖
 */
public class KeyWrodCover {
    public static void main(String[] args) {
        HTTPAgent ha = new HTTPAgent("http://127.0.0.1:8090");
        // Declared outside the try so that the finally block can close both the packet and the
        // agent.
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);


        try {
            packet.file(new Common("test", "ofd", new FileInputStream("D:\\00004.ofd")));

            // Appearance is itself a nested InvokePair, so its fill, stroke and transparency keys
            // form a sub-object inside the protection arguments. Keywords and Users are lists,
            // while Range is a comma-separated page string.
            packet.invoke(
                    InvokePair.SAFEMARK.build(InvokePair.SAM.KeywordsProtection)
                            .add("Keywords", Arrays.asList("示例单位", "9月29日", "公告"))
                            .add("Users", Arrays.asList("1", "2"))
                            .add("Range", "1,2")
                            .add("Appearance", InvokePair.build().add("Fill", true).add("FillColor", "#FF44AA")
                                    .add("Stroke", true).add("StrokeColor", "#0044BB")
                                    .add("Transparency", 0))
            );

            ha.convert(packet, new FileOutputStream("D:\\convert\\cs3.ofd"));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // A failure in packet.close() skips the agent close and the end message.
                packet.close();
                ha.close();
                System.out.println("结束......");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
