/*
 * Merges the bookmarks of a second OFD file into a first one and writes the combined document as a
 * new OFD. The second file is stored in the packet first. The merge invoke refers to it by the
 * name returned from that step, so the preset must come before the invoke.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.InvokePair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能 合并ofd电子书签
 */
public class MargeBook {

    public static void main(String[] args) {
        AtomAgent ha = new AtomAgent("http://127.0.0.1:8091");
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);

        try {
            packet.file(new Common("test", "ofd", new FileInputStream("D:\\1.ofd")));
            //将要合并的文件存放于packet，并获得存放路径
            String name = packet.presetEntry(PackEntry.wrap(new File("D:\\2.ofd"))).value();
            //调用电子书签合并
            packet.invoke(InvokePair.DOM.build(InvokePair.DM.MergeBookMark).add("FileName", name));
            ha.convert(packet, new FileOutputStream("D:\\31.ofd"));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                packet.close();
                // Runs only if packet.close() succeeds; an IOException there skips the agent close
                // and the end message.
                ha.close();
                System.out.println("结束......");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }
}
