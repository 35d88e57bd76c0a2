/*
 * Sends an OFD file with a "signature"/"DecryptSeal" invocation to the agent and writes the
 * returned OFD. The seal parameters are passed as a map serialized with Gson. main times the whole
 * call and prints the elapsed milliseconds.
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
 * 解密电子签章
 */
public class DecryptSeal_9 {
    static AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");
    private static final Gson GSON = new Gson();

    private static void decryptSeal() {
        try {
            Map<String, Object> sealInfo;
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            packet.file(new Common(null, "ofd", new FileInputStream("D:\\测试.ofd")));
            //解密参数
            sealInfo = new HashMap<>();
            // This is the only parameter sent; it goes out as {"SealAtomised":true} in the "arg"
            // pair.
            sealInfo.put("SealAtomised", true);//是否原子化签章
            packet.invoke(null, "signature", "DecryptSeal", new Pair("arg", GSON.toJson(sealInfo)));

            // The output path is fixed, so a repeated run overwrites the earlier result.
            ha.convert(packet, new FileOutputStream("D:\\convert_ofd\\脱密.ofd"));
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

        long startTime = System.currentTimeMillis();   //获取开始时间
        decryptSeal();
        long endTime = System.currentTimeMillis();   //获取结束时间
        // The time covers both the request and the agent close in decryptSeal's finally block. It
        // is printed even when decryptSeal caught an exception, since the exception is not
        // rethrown.
        System.out.println("转换结束，执行方法用时：" + (endTime - startTime));

    }
}
