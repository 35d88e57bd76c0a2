/*
 * Builds an OFD from a base OFD stream and an XML template stream through the agent's
 * templateToOFD, whose first argument is the string "ofd". The result is written to an output
 * stream. All three streams are listed in one try-with-resources, and the agent is closed in
 * finally.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 模板生成ofd文件
 */
public class templateToOFD_25 {

    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");


    /**
     * 模板生成ofd文件
     * 由原始ofd数据和模板xml数据生成ofd并写入输出流
     */
    public void template2ofd() {
        try {

            InputStream ofdSrcFile = new FileInputStream("D:\\formbuild.ofd");
            InputStream templateFile = new FileInputStream("D:\\formbuild.xml");
            OutputStream ofdOutFile = new FileOutputStream("D:\\convert\\template2ofd.ofd");

            // Resources close in reverse order: the output first, then the template, then the base
            // OFD.
            try (ofdSrcFile; templateFile; ofdOutFile) {
                agent.templateToOFD("ofd", ofdSrcFile, templateFile, ofdOutFile);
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
        templateToOFD_25 temp = new templateToOFD_25();
        temp.template2ofd();
        System.out.println("转换结束........");
    }

}
