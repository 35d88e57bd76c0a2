/*
 * Converts a PDF into an OFD with four further files attached, sending everything through one
 * AtomAgent call. The packet and the agent are closed in finally whatever the outcome.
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

public class AddAttach {
    /**
     * 添加附件
     */
    public void addAttach() {
        AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        try {
            // The main document is set first; the attach calls that follow add further files under
            // the names given.
            packet.file(new Common(null, "pdf", new FileInputStream("D:\\a.pdf")));      //主文件
            // Each attach call pairs a name, an extension and an open stream; the last argument is
            // false for the PDF and PNG and true for the JPG and HTML.
            packet.attach("附件1", "pdf", new FileInputStream("D:/测试.pdf"), false);     //文件
            packet.attach("附件2", "png", new FileInputStream("D:/2.png"), false);     //文件
            packet.attach("附件3", "jpg", new FileInputStream("D:/1.jpg"), true);     //文件
            packet.attach("附件4", "html", new FileInputStream("D:/3.html"), true);     //html文件
            agent.convert(packet, new FileOutputStream("D:\\convert_ofd\\attach3.ofd"));
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                packet.close();
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) throws PackException, IOException, ConvertException {
        long startTime = System.currentTimeMillis();
        // The timing covers creating the agent, the conversion and the closing, and is printed in
        // milliseconds.
        AddAttach ad = new AddAttach();
        ad.addAttach();
        long endTime = System.currentTimeMillis();
        System.out.println("转换结束，执行方法用时："+(endTime-startTime)+"sm");
    }
}
