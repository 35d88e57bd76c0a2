/*
 * Converts one Word docx file to OFD through the service, writes the result to a fixed output path
 * and closes the agent afterward.
 */
package com.springboot.packet;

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

    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void off2OFD() {
        try {
            InputStream in = new FileInputStream("D:\\测试文件.docx");
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            // The second argument, "docx", matches the input file's extension. The other demos
            // pass "ofd", "jpg" or "wps" in the same position.
            Common common = new Common(null, "docx", in);
            packet.file(common);

            OutputStream outFile = new FileOutputStream(new File("D:\\convert_ofd\\demo\\off2OFD_docx_8888.ofd"));
            // The output stream is opened before this block but listed as a resource, so it still
            // closes after convert. The packet closes after it.
            try (packet; outFile) {
                agent.convert(packet, outFile);
            }
        } catch (Exception e) {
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
        OfficeToOFD office2ofd = new OfficeToOFD();
        office2ofd.off2OFD();
        // Prints even after a failure, because off2OFD only logs exceptions.
        System.out.println("转换结束......");
    }
}
