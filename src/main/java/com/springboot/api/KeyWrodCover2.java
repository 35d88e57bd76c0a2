/*
 * Applies keyword protection to an existing OFD file through an HTTP agent. The arguments go in as
 * a JSON string, built from a map with Gson rather than through the InvokePair builder.
 */
package com.springboot.api;

import com.google.gson.Gson;
import com.suwell.ofd.custom.agent.HTTPAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 需要用到的jar包：gson
 * 功能 关键字覆盖
 */
public class KeyWrodCover2 {

    /**
     * Static because the static main method uses it directly.
     */
    private final static Gson GSON = new Gson();

    public static void main(String[] args) {
        HTTPAgent ha = new HTTPAgent("http://127.0.0.1:8091");
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);

        try {
            packet.file(new Common(null, "ofd", new FileInputStream("D:\\13-out.ofd")));

            Map<String, Object> map = new HashMap<>();
            map.put("Keywords", new String[]{"关键字1", "关键字2"});
            map.put("Range", "1");

            // Gson turns the String array into a JSON array, giving
            // {"Keywords":["关键字1","关键字2"],"Range":"1,2"}, with key order set by the HashMap.
            Map<String, Object> map2 = new HashMap<>();
            map2.put("Keywords", new String[]{"关键字1", "关键字2"});
            map2.put("Range", "1,2");

            packet.invoke(null, "safemark", "KeywordsProtection", new Pair("args", GSON.toJson(map2)));

            ha.convert(packet, new FileOutputStream("D:\\convert\\keyWord1.ofd"));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // If packet.close() throws, the agent stays open and the end message is skipped.
                packet.close();
                ha.close();
                System.out.println("结束......");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
