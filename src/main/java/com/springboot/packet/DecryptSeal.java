/*
 * Sends one OFD file through the service with seal-decryption options set and saves the converted
 * output. The agent is closed afterward whatever the outcome.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DecryptSeal {

    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void decryptSeal() {
        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            Common common = new Common("ofd_1", "ofd", new FileInputStream("D:\\55.ofd"));
            packet.file(common);
            // 配置解密章参数
            packet.decryptSeal(false, true,false);
            // Packet and output stream close once convert finishes or fails. Any exception,
            // including a missing input file, falls to the single catch below.
            try (packet; FileOutputStream out = new FileOutputStream("D:\\convert\\decryptSeal_csnew.ofd")) {
                agent.convert(packet, out);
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
        DecryptSeal ofdDecryptSeal = new DecryptSeal();
        ofdDecryptSeal.decryptSeal();
        // Runs after decryptSeal returns, which it does even on failure because errors are only
        // printed.
        System.out.println("转换结束-------------------");
    }
}
