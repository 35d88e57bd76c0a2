/*
 * Encrypts an OFD file through the agent and writes the result to a zip file, using a
 * CipherProvider built from two strings. The output stream is released by try-with-resources, the
 * agent is closed in finally, and any failure is only printed.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.model.CipherProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 文档加密
 */
public class OfdEncryption_26 {

    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    /**
     * 加密，输出为zip
     */
    private void encrypt() {
        try {
            File srcFile = new File("D:/123.ofd");

            // 加密后的输出
            OutputStream outputStream = new FileOutputStream(new File("D:/convert/encrypt.zip"));

            // The decryption example builds its provider from one string; this one passes two.
            CipherProvider cipherProvider = new CipherProvider("Suwell_SDK",
                    "OfdEncryption_26");

            try (outputStream) {
                agent.encrypt(srcFile, outputStream, cipherProvider);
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
        OfdEncryption_26 encryOfd = new OfdEncryption_26();
        encryOfd.encrypt();
        System.out.println("结束----------------");
    }
}
