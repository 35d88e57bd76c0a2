/*
 * Converts a local DOCX file to OFD and asks the agent to apply a seal at a keyword found in the
 * document. The seal settings and the keyword search are built as nested maps. Gson turns them
 * into one JSON string, which a signature invoke attaches to the packet before the conversion.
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

/**
 * 需要用到的jar包：gson
 * 功能 关键字签章
 */
public class KeyWordSeal_8 {

    /**
     * This agent uses port 8091.
     */
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8091");
    /**
     * One Gson instance serializes the settings map into the invoke argument.
     */
    private final Gson GSON = new Gson();

    private void keyWordSeal() {
        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);

            Common common = new Common("", "docx", new FileInputStream("D:\\测试文件.docx"));
            packet.file(common);

            Map<String, Object> sealInfo = new HashMap<>();
            sealInfo.put("OesName", "Suwell_SDK");
            sealInfo.put("SealId", "YOUR_SEAL_ID");
            sealInfo.put("Password", "YOUR_SEAL_PASSWORD");
            sealInfo.put("KeyWordSeal", true);

            // Because this map is nested under SearchParam, Gson emits it as an inner object, for
            // example "SearchParam":{"Text":"盖章区域","Index":3}; key order follows the HashMap and
            // is not fixed.
            Map<String, Object> keyWordInfo = new HashMap<>();
            keyWordInfo.put("Text", "盖章区域");
            keyWordInfo.put("Index", 3);
            sealInfo.put("SearchParam", keyWordInfo);
            // The JSON travels as the value of a single pair named arg; the raw Pair type compiles
            // with an unchecked warning.
            packet.invoke(null, "signature", "Sign", new Pair("arg", GSON.toJson(sealInfo)));

            try (packet; FileOutputStream out = new FileOutputStream("D:\\convert_ofd\\keyWordSeal_83.ofd")) {
                ha.convert(packet, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ha.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {

        KeyWordSeal_8 keyWordSeal = new KeyWordSeal_8();
        keyWordSeal.keyWordSeal();
        System.out.println("转换结束......");
    }
}
