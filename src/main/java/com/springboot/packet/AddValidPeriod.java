/*
 * Wraps one OFD file in a custom envelope with start and end date metadata and a copy permission,
 * converts it through the service, and writes the result to a file. demo closes its agent in
 * finally, and main runs demo once.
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

public class AddValidPeriod {
    /**
     * The agent points at a conversion service on local port 8090. It is closed in the finally
     * block, so an instance serves one run of demo.
     */
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
    private void demo() {
        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            final Pair<Const.EnvelopeMeta, Object> startMeta = new Pair<>(Const.EnvelopeMeta.StartDate, "2021-06-1");
            final Pair<Const.EnvelopeMeta, Object> endMeta = new Pair<>(Const.EnvelopeMeta.EndDate, "2021-06-23");
            // Only the Copy permission is given an explicit value here.
            Map<Const.EnvelopePerm, Boolean> perms = new HashMap<>();
            perms.put(Const.EnvelopePerm.Copy, true);
            // The array is raw because Java cannot create an array of a parameterized type such as
            // Pair<EnvelopeMeta, Object>.
            packet.envelope(Const.EnvelopeType.Custom, "123456", perms, new Pair[]{startMeta, endMeta});
            packet.file(new Common("测试", "ofd", new FileInputStream("D:/ofd/5.ofd")));
            // Both resources close once convert returns or throws, the output stream first and
            // then the packet. packet must stay effectively final to be listed here.
            try (packet; FileOutputStream out = new FileOutputStream("D:/01.ofd")) {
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

    public static void main(String[] args) {
        AddValidPeriod validPeriod = new AddValidPeriod();
        validPeriod.demo();
        // demo catches its own exceptions, so this line prints whether or not the conversion
        // succeeded.
        System.out.println("结束......");
    }
}
