/*
 * Removes FreeText annotations from page 2 of an OFD file through the agent and writes the result.
 * removeAnnot builds and sends the packet, and main runs it once.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DelAnnot_5 {
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void removeAnnot() {
        try {
            //目标文档
            Packet packet = Packet.common();
            Common common = new Common("", "ofd", new FileInputStream("D:\\cswj.ofd"));
            packet.file(common);
            // The type name selects which annotations are removed, and the array limits removal to
            // page 2; other pages and annotation types are left in place.
            packet.removeAnnot("FreeText", new int[]{2});
            // Try-with-resources closes the output stream and then the packet as soon as
            // conversion ends, before the agent is closed in finally.
            try (packet; FileOutputStream out = new FileOutputStream("D:\\convert\\removeAnnot4.ofd")) {
                ha.convert(packet, out);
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
        DelAnnot_5 deleAnnot = new DelAnnot_5();
        deleAnnot.removeAnnot();
        System.out.println("结束...");
    }
}
