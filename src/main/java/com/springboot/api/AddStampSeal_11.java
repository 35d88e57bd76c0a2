/*
 * Converts a DOCX file to OFD and applies a seal through the generic invoke call. The seal
 * parameters are put in a map, serialized to JSON with Gson, and passed as a single "arg" pair to
 * the "ApplySeal" operation in the "signature" group. The agent is static, and both the packet and
 * the agent are closed in finally.
 */
package com.springboot.api;

import com.google.gson.Gson;
import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AddStampSeal_11 {
    /**
     * Created when the class loads and closed at the end of main, so main can run only once per
     * class load with a live agent.
     */
    static AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");
    /**
     * Gson instance reused to serialize the seal parameter map.
     */
    private static final Gson GSON = new Gson();

    public static void main(String[] args) {
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        try {
            Common common = new Common(null, "docx",
                    new FileInputStream("D:\\test.docx"));
            // 文件的输入流
            packet.file(common);
            // The keys OesName, Password and SealId become the JSON field names. Because this is a
            // HashMap, their order in the JSON is not fixed.
            Map<String,Object> sm = new HashMap<>();
            sm.put("OesName","Suwell_SDK");
            sm.put("Password","<seal-password>");
            sm.put("SealId","4d16b8af-88c1-4789-833b-a4db60ddb593");
            // 调用签章的方法
            packet.invoke(null, "signature",
                    "ApplySeal",new Pair[]{new Pair<String,Object>("arg", GSON.toJson(sm))});
            //输出流
            ha.convert(packet, new FileOutputStream("D:\\ofd\\预盖章docx2ofd.ofd"));
            // Printed only when convert returns without throwing.
            System.out.println("预盖章执行完成！！！");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The packet is closed before the agent. An IOException from the packet skips
                // closing the agent.
                packet.close();
                ha.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
