/*
 * Adds a diagonal text watermark to an OFD file and writes the converted result to another OFD
 * file.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.TextInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddDiagonalTexMark {
    public  void addDiagonalTexMark() {
        AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        try {
            packet.file(new Common( null,"ofd", new FileInputStream("D:\\csannot2.ofd")));
            // The watermark text, the font name and a size of 100 are bundled into one TextInfo.
            TextInfo txtInfo = new TextInfo("我是水印", "宋体", 100f);
            // Passes the positive-diagonal style, the values 10 and 200, and pages 0, 1 and 2
            // along with the text settings.
            packet.addDiagonalTexMark(txtInfo, Const.LocationStyle.PositiveDiagonal, 10f, 200, new int[]{0, 1, 2});
            agent.convert(packet, new FileOutputStream("D:\\convert\\1\\addDiagonalTexMark5.ofd"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The packet and then the agent are closed even when reading the input or converting
            // fails.
            try {
                packet.close();
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void main(String[] args) {
        AddDiagonalTexMark ad = new AddDiagonalTexMark();
        ad.addDiagonalTexMark();

    }
}
