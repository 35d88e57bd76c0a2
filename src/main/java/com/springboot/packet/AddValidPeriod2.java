/*
 * Follows the same envelope flow as the dated variant, but its metadata holds only a document
 * title. One OFD file is wrapped, converted by the service and written to a new file, and then the
 * agent is closed.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AddValidPeriod2 {
    /**
     * Closed at the end of demo, so a second demo call on the same instance would use a closed
     * agent.
     */
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
    private void demo() {

        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            // This pair carries DocTitle. It is the only meta passed to the envelope below.
            final Pair<Const.EnvelopeMeta, Object> titleMeta = new Pair<>(Const.EnvelopeMeta.DocTitle, "测试添加密码");
            Map<Const.EnvelopePerm, Boolean> perms = new HashMap<>();
            perms.put(Const.EnvelopePerm.Copy, true);
            packet.envelope(Const.EnvelopeType.Custom, "123456", perms, new Pair[]{titleMeta});
            packet.file(new Common("测试", "ofd", new FileInputStream("D:/ofd/5.ofd")));
            // The output stream closes before the packet, and both close even when convert throws.
            // A failure here goes to the IOException, ConvertException or PackException handler
            // below.
            try (packet; FileOutputStream out = new FileOutputStream("D:/www.ofd")) {
                agent.convert(packet, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ConvertException e) {
            e.printStackTrace();
        } catch (PackException e) {
            e.printStackTrace();
        } finally {
            try {
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No completion message is printed here, so errors show only as stack traces from demo.
     */
    public static void main(String[] args) {
        AddValidPeriod2 validPeriod = new AddValidPeriod2();
        validPeriod.demo();
    }
}
