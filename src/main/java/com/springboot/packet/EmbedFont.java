/*
 * Asks the service to embed named fonts while converting one OFD file, writes the result to a
 * separate OFD file and closes the agent when done.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class EmbedFont {
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
    private void demo() {

        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            // The font names go in as a String array, so more fonts are added as extra array
            // entries.
            packet.embedFont(true,new String[]{"宋体"});
            //添加文件
            packet.file(new Common("1", "ofd", new FileInputStream(new File("D:/ofd/5.ofd"))));
            //开始转换
            try (packet; FileOutputStream out = new FileOutputStream("D:/testembe.ofd")) {
                // Output is written straight to the file stream. Once convert returns or throws,
                // that stream closes and then the packet does.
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
        EmbedFont embedFont = new EmbedFont();
        embedFont.demo();
        // Printed on every run, because demo handles its own exceptions.
        System.out.println("结束...........");
    }
}
