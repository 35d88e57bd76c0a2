/*
 * Combines three image files, two JPEG and one BMP, into one OFD through the service's OCR pack
 * type, then prints how long the run took.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class OCR {
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    /**
     * 转换
     */
    private void convert() {
        long beginTime = System.currentTimeMillis();
        try {
            // The pack type is given here as a string, not as a Const.PackType value.
            Packet packet = new Packet("custom.ofdocr",Const.Target.OFD);
            // Files are added in this order, and each Common gets the same numeric argument, 180.
            packet.file(new Common(null, "jpg", 180,new FileInputStream("D:\\工作\\A_考试\\考试\\图片\\1.jpg")));
            packet.file(new Common(null, "bmp", 180,new FileInputStream("D:\\工作\\A_考试\\考试\\图片\\2.bmp")));
            packet.file(new Common(null, "jpg", 180,new FileInputStream("D:\\工作\\A_考试\\考试\\图片\\3.jpg")));

            agent.convert(packet, new FileOutputStream("D:\\工作\\A_考试\\考试\\图片.ofd"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                agent.close();
                // The elapsed time covers building the packet, converting and closing the agent.
                // It is printed only if close does not throw.
                long endTime = System.currentTimeMillis();
                System.out.println("生成结束；"+"耗时(毫秒)："+(endTime-beginTime));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        OCR convert = new OCR();
        convert.convert();
    }
}
