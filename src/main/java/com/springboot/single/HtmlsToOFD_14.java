/*
 * Merges several HTML sources into one OFD file in a single AtomAgent call, mixing web addresses,
 * a file URI and a plain Windows path in the same list, and streams the result to a fixed local
 * file.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class HtmlsToOFD_14 {
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    
    private void htmls2Ofd() {
    
        List<String> uris = new ArrayList<String>();
        uris.add("http://www.taobao.com");
        uris.add("http://www.baidu.com");
        // URI.create parses the string and toString gives it back as text, so this entry is a file
        // URI string.
        uris.add(URI.create("file:///D://测试文件.html").toString());
        uris.add("D:/测试文件.html");
    
    
        OutputStream out = null;
        try {
            out = new FileOutputStream(new File("D:/convert_ofd/htmls_236.ofd"));
            ha.htmlToOFD(uris, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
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
        HtmlsToOFD_14 htmlsToOfd = new HtmlsToOFD_14();
        htmlsToOfd.htmls2Ofd();
        System.out.println("结束......");
    }
    
    
}
