/*
 * Converts one web page, given by its URI, into an OFD file by handing the URI and an output
 * stream on a fixed local path to an AtomAgent bound to a local conversion service.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class HtmlToOFD_13 {

    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void html2Ofd() {
        String uri = "http://www.baidu.com";

        OutputStream out = null;
        try {
            out = new FileOutputStream(new File("D:/convert_ofd/html_uri3.ofd"));
            ha.htmlToOFD(uri, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The agent is closed before the output stream, and errors are only printed.
            try {
                ha.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        HtmlToOFD_13 htmlToOfd = new HtmlToOFD_13();
        htmlToOfd.html2Ofd();
        System.out.println("转换结束......");
    }

}
