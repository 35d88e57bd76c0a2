/*
 * Merges custom tags read from an XML file into an existing OFD and writes the result as a new OFD
 * file. The XML is first turned into a JSON string, which is then sent as the single argument of a
 * MergeCustomTages call on the dom target before conversion.
 */
package com.springboot.packet;

import com.suwell.extend.JBTagesXml2Json;
import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddCustomTag {
    /**
     * 添加自定义标签(档案袋规范)
     */
    public void addCustom() {
        AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        try {
            packet.file(new Common(null, "ofd", new FileInputStream("D:\\公文\\cs.ofd"))); //原文件
            // If reading or converting the XML throws, the catch logs it and no request is sent,
            // but finally still closes the packet and the agent.
            String xml = JBTagesXml2Json.jbArchivesXmlToJson(new File("D:\\公文\\1.xml"));
            // The first argument is null, and the JSON travels under the pair key arg.
            packet.invoke(null, "dom", "MergeCustomTages",
                    new Pair[]{new Pair("arg", xml)});
            agent.convert(packet, new FileOutputStream("D:\\convert_ofd\\addCustom.ofd"));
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
        AddCustomTag ad = new AddCustomTag();
        ad.addCustom();
        System.out.println("结束......");
    }
}
