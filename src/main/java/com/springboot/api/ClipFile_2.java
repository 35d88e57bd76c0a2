/*
 * Crops a rectangle from pages 1 and 2 of a DOC file and converts the result to OFD through the
 * agent. clipFile builds the packet, adds the clip and converts it, and main runs clipFile once.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ClipFile_2 {
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void clipFile() {
        try {
            //裁剪目标文档
            Packet packet = Packet.common();
            Common common = new Common("", "doc", new FileInputStream("D:\\1.doc"));
            packet.file(common);
            //裁剪区域 x,y,w,h 及页码
            packet.clip(80.0F, 80.0F, 100.0F, 100.0F, new int[]{1, 2});
            ha.convert(packet, new FileOutputStream("D:\\clipFile_2.ofd"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The agent is a per-instance field, so closing it here leaves each ClipFile_2
                // instance good for one conversion.
                ha.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        ClipFile_2 clipFile = new ClipFile_2();
        clipFile.clipFile();
        System.out.println("结束...");
    }
}
