/*
 * Converts a DOC file that holds revisions to OFD through a conversion service agent. A revise
 * mode is passed as a JSON custom argument attached to the input document. The packet and the
 * agent are closed in finally whether or not the conversion succeeds.
 */
package com.springboot.api;

import com.google.gson.Gson;
import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.CustomArgument;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Revise {
    public static void main(String[] args) {
        //创建agent
        AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

        //创建Packet对象，封装输入文件流信息
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        try {
            // Both puts use the key "revise", so the second replaces the first and the JSON sent
            // is {"revise":"MixedRevisions"}. The Original line therefore has no effect on the
            // output.
            Map<String, Object> revise = new HashMap<>();
            //原始文档+原始样式
            revise.put("revise", "Original");
            // 混排文档+原始样式
            revise.put("revise", "MixedRevisions");

            //定义自定义参数对象
            CustomArgument customArgument = new CustomArgument(new Gson().toJson(revise));
            //自定义参数对象设置到通用格式文档对象中
            Common common = new Common(null, "doc", new FileInputStream("D:\\修订.doc")).setArgument(customArgument);
            //将common封装在packet中
            packet.file(common);

            //调用转换接口，结果写入输出文件
            try (FileOutputStream out = new FileOutputStream("D:\\convert\\Final5.ofd")) {
                agent.convert(packet, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                //关闭已经开启的资源
                packet.close();
                agent.close();
                System.out.println("......");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
