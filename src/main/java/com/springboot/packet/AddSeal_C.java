/*
 * Applies a seal to OFD output in two ways through one shared AtomAgent: sealing an existing OFD
 * file, and filling an OFD template with XML data and sealing the result. Each method builds its
 * own packet, adds the seal information and converts into its own output file. main runs the two
 * methods in order and only then closes the shared agent, so both conversions reuse it.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.SealInfo;
import com.suwell.ofd.custom.wrapper.model.Template;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AddSeal_C {
    //服务启动
    final AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    public void ofdaddseal(){
        // Only PackException, IOException and ConvertException are caught, so a runtime exception
        // leaves the method and main then skips closing the agent.
        try {
            //	数科模式ofd盖章
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            SealInfo sealInfo = new SealInfo(SealInfo.NativeType.Normal,"2d7c5856-c55f-47c1-8b3c-466bddc60f46",10f,10f,200f,200f,"<seal-password>",0);
            // An extra entry is put into the seal's extend map under the certificate-list key
            // before the seal is added to the packet.
            sealInfo.getExtend().put(Const.SignatureExtendKey.Param_GetCertList,"json扩展");
            packet.file(new Common(null,"ofd",new FileInputStream(new File("D:/convert_ofd/mytest.ofd"))));
            packet.seal("Suwell_SDK",null,sealInfo);
            try (packet; FileOutputStream out = new FileOutputStream("D:/convert_ofd/addSeals12.ofd")) {
                agent.convert(packet, out);
            }

        } catch (PackException | IOException | ConvertException e) {
            e.printStackTrace();
        }
    }
    public void tempaddseal(){
        try {
            //服务模式版式文档盖章 formbuild
            Packet packet = new Packet("Native.parser",Const.Target.OFD);
            SealInfo info = new SealInfo(SealInfo.NativeType.Normal,"2d7c5856-c55f-47c1-8b3c-466bddc60f46",10f,10f,200f,200f,"<seal-password>",0);

            //加载ofd版式模板
            InputStream ofdTemplate = new FileInputStream(new File("D:\\formbuild.ofd"));
            InputStream xmlData = new FileInputStream(new File("D:\\formbuild.xml"));
            // The template pairs the OFD layout stream with the XML data stream under the given
            // name.
            Template template = new Template("单页套转示例",ofdTemplate,xmlData);
            packet.data(template);
            packet.seal("Suwell_SDK",null,info);
            try (packet; FileOutputStream out = new FileOutputStream("D:\\convert_ofd\\temp2ofdseal.ofd")) {
                agent.convert(packet, out);
            }

        } catch (PackException | IOException | ConvertException e) {
            e.printStackTrace();
        }
    }
    public static void main(String[] args) {
        AddSeal_C sealer = new AddSeal_C();
        sealer.ofdaddseal();
        // Runs even if ofdaddseal failed, because each method logs its own checked exceptions.
        sealer.tempaddseal();
        try {
            sealer.agent.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("。。。。。。");
    }

}
