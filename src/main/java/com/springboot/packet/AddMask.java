/*
 * Adds a mask with the values 24, 24, 200 and 200 and the flag false to pages 1, 2 and 3 of an OFD
 * file and writes the converted result to a new OFD file.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddMask {
    /**
     * Nothing is caught: an exception from convert leaves main after the output, the packet and
     * the agent are closed.
     */
    public static void main(String[] args) throws PackException, IOException, ConvertException {
        AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
        Packet pkg = new Packet(Const.PackType.COMMON, Const.Target.OFD);

        FileInputStream file = new FileInputStream("D:\\ofd\\2.ofd");
        pkg.file(new Common("1", "ofd", file));
        int[] pages = new int[]{1, 2, 3};
        pkg.addMask( 24, 24, 200, 200,false,pages);

        // Resources close in reverse order: the output stream, then the packet, then the agent.
        try (agent; pkg; FileOutputStream out = new FileOutputStream("D:\\ofd\\222-2.ofd")) {
            agent.convert(pkg, out);
        }
    }
}
