/*
 * Converts an "s10" file to OFD while carrying a BMP image in the same request, then sends the
 * packet through an HTTPAgent. The image is preset as a packet entry, and the name that call
 * returns is quoted in the s10 file's Argument.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.HTTPAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Argument;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 自定义附件
 */
public class EmbedFile {
    static HTTPAgent ha = new HTTPAgent("http://127.0.0.1:8091/");

    public static void main(String[] args) {
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        try {
            // presetEntry adds the BMP to the packet, and value() gives the name used to refer to
            // it; this has to run before the Common is set up so that the name can be quoted.
            String name = packet.presetEntry(PackEntry.wrap(new File("D:\\download\\chrom\\lf2.bmp")), "lf2", "bmp").value();
            //自定义附件部分
            Common common = new Common(null, "s10", new FileInputStream("D:\\download\\chrom\\lf2.s10"));
            // Links the s10 file to the preset image by the name obtained above.
            common.setArgument(new Argument().quote(name));
            packet.file(common);
            ha.convert(packet, new FileOutputStream("D:\\convert\\test.ofd"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The packet is closed before the agent, and both are closed even when conversion
                // failed.
                packet.close();
                ha.close();
                System.out.println("结束");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


}
