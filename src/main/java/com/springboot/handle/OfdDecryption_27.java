/*
 * Decrypts a document by sending it with a CipherProvider to the agent, which writes the decrypted
 * content to an output file. The output stream is closed by try-with-resources before the agent
 * closes in finally. Errors are only printed, and main still prints its end message.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.model.CipherProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 文档解密
 */
public class OfdDecryption_27 {
    /**
     * This agent uses port 8090, while several other examples use 8091.
     */
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    /**
     * 解密
     */
    public void decryption() {
        try {
            File oriFile = new File("D://convert_ofd//test.sfd");
            OutputStream out = new FileOutputStream(new File("D://convert//解密后的.ofd"));
            CipherProvider provider = new CipherProvider("123456");
            try (out) {
                agent.decrypt(oriFile, out, provider);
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
        OfdDecryption_27 dp = new OfdDecryption_27();
        dp.decryption();
        System.out.println("结束----------------");
    }
}
