/*
 * Converts a local DOCX file to OFD through a conversion agent and inserts pages taken from a PDF
 * file into the document before the conversion runs.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能 文档插页
 */
public class InsertPageFile_3 {

    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void insertPage() {
        try {
            // This packet is local to the call; it is closed with the output after the conversion,
            // and the agent field in finally.
            Packet packet = Packet.common();

            Common common = new Common("", "docx", new FileInputStream("D:\\原文件.docx"));
            packet.file(common);

            // 插入pdf文件
            packet.insertPage(new FileInputStream("D:/a.pdf"), 0, 1, 2, "pdf");

            // Listing the existing packet as a resource needs Java 9 or later and an effectively
            // final variable; resources close in reverse order, the output stream first, even if
            // convert throws.
            try (packet; FileOutputStream out = new FileOutputStream("D:\\convert\\insertFile.ofd")) {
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
        InsertPageFile_3 insert = new InsertPageFile_3();
        insert.insertPage();

        // Printed whether or not the conversion succeeded, because insertPage() prints and absorbs
        // any exception.
        System.out.println("结束...");
    }
}
