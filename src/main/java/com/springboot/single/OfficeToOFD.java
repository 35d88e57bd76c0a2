/*
 * Merges two .docx inputs into one OFD file by building a Packet of COMMON type targeting OFD,
 * adding each stream as a Common entry, and handing the whole packet to the agent in one convert
 * call. The packet and output stream are closed after the call; the agent is closed in finally.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OfficeToOFD {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void off2OFD() {
        try {
            // 将多个docx输入流打包转换为一个ofd文件
            InputStream in1 = new FileInputStream("D:/test1.docx");
            InputStream in2 = new FileInputStream("D:/test2.docx");

            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            // Each entry carries a name, an extension and the stream; the second entry passes null
            // for the name.
            Common common1 = new Common("我是文件1", "docx", in1);
            packet.file(common1);
            Common common2 = new Common(null, "docx", in2);
            packet.file(common2);

            OutputStream outFile = new FileOutputStream(new File("D:\\convert_ofd\\demo\\off2OFD_docx_8888.ofd"));
            // Resources close in reverse order, so the output stream closes before the packet.
            try (packet; outFile) {
                agent.convert(packet, outFile);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭连接
            try {
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        OfficeToOFD office2ofd = new OfficeToOFD();
        office2ofd.off2OFD();
        System.out.println("转换结束......");
    }


}
