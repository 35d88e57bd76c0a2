/*
 * Removes attachments from an OFD file by adding a removeAttach step to the packet and converting
 * it through an agent on a different port from most other files. The result is written to a new
 * OFD file, and main runs the method once.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DelAttach_4 {
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8091");

    private void removeAttach() {
        try {
            //目标文档
            Packet packet = Packet.common();
            Common common = new Common("", "ofd", new FileInputStream("D:\\removeFile1.ofd"));
            packet.file(common);
            // The removal type is All and the second argument is passed as null.
            packet.removeAttach(Const.RemoveAttachType.All,null);
            // The packet and the output stream are both closed when this block exits, even if
            // convert throws; the agent is closed afterwards in finally.
            try (packet; FileOutputStream out = new FileOutputStream("D:\\removeFile4.ofd")) {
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
        DelAttach_4 deleAtt = new DelAttach_4();
        deleAtt.removeAttach();
        System.out.println("结束...");
    }
}
