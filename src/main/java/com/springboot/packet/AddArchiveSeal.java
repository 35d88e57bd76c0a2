/*
 * Sends one PDF to the conversion service in an archive-seal packet and writes the resulting OFD
 * to a file; main just runs that once.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddArchiveSeal {
    /**
     * 添加归档章
     */
    public void addArchiveSeal() {
        AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");
        try {
            // Six entries, each a text paired with the same hex colour, are handed to the packet
            // in this order.
            Pair[] pairs = new Pair[6];
            pairs[0] = new Pair("数科111号","#0000FF");
            pairs[1] = new Pair("数科网维","#0000FF");
            pairs[2] = new Pair("111号","#0000FF");
            pairs[3] = new Pair("122号","#0000FF");
            pairs[4] = new Pair("133号","#0000FF");
            pairs[5] = new Pair("144号","#0000FF");
            int[] arrays = new int[]{1,2,3};
            String unsetRolePrefix = "归档章";
            float width = 150;
            float autoMarginLeft = 10;
            int opacity = 100;
            boolean needRedBackground = true;
            // The remaining arguments are width 150, autoMarginLeft 10, opacity 100, the
            // red-background flag, the role prefix and the page array {1, 2, 3}, passed in that
            // order.
            Packet packet = Packet.archivesSeal(pairs,width,autoMarginLeft,opacity,needRedBackground,unsetRolePrefix,arrays);
            packet.file(new Common(null,"pdf",new FileInputStream("D:\\a.pdf")));
            // The output stream closes before the packet; the agent is closed afterwards in
            // finally, even when convert throws.
            try (packet; FileOutputStream out = new FileOutputStream("D:\\convert_ofd\\attach3.ofd")) {
                agent.convert(packet, out);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) throws PackException, IOException, ConvertException {
        AddArchiveSeal ad = new AddArchiveSeal();
        // addArchiveSeal catches its own exceptions, so the dots are printed whether or not the
        // conversion worked.
        ad.addArchiveSeal();
        System.out.println("......");
    }
}
