/*
 * Removes signatures of type LockSign from an OFD file through the agent and writes the result to
 * a new OFD. The request is built with InvokePair's builder instead of a JSON string. The packet
 * and the agent are both closed in finally.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.InvokePair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class DelLockSign {
    public static void main(String[] args) {
        AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        try {
            Common common = new Common("test", "ofd", new FileInputStream("D:/addSign2.ofd"));
            packet.file(common);
            //删除LockSign类型的签名
            packet.invoke(InvokePair.SIGNATURE.
                    build(InvokePair.SIGNAM.RemoveSignature).
                    add("SignType", Arrays.asList("LockSign")));
            ha.convert(packet, new FileOutputStream("D:/addSign.ofd"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The packet is created before try so that it can be closed here; it is closed
                // before the agent.
                packet.close();
                ha.close();
                System.out.println("........................");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
