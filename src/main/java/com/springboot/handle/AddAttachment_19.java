/*
 * Attaches twelve files of different formats to a WPS source document and writes the result as OFD
 * through a conversion service agent. addAttachment opens the output stream and one input stream
 * per attachment, and wraps each stream in a Group of name, type and stream. It passes all of them
 * in one addAttachment call and closes the agent in finally. main runs it once and prints a
 * completion line.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.model.Group;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AddAttachment_19 {
    //连接转换服务的agent
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    private void addAttachment(){
        try {
            //待设置文件
            File srcFile = new File("D:\\cs.wps");
            //转换后的输出文件流
            OutputStream out = new FileOutputStream(new File("D:/convert/addAttr_19.ofd"));
            // Each Group holds a name, a format type matching the file's extension, and an open
            // stream. The name is the type with the suffix _1, for example xml_1 for cs1.xml.
            Group<String, String, InputStream> attachment1 = new Group<String, String, InputStream>("xml_1", "xml", new FileInputStream(new File("D://cs1.xml")));
            Group<String, String, InputStream> attachment2 = new Group<String, String, InputStream>("docx_1", "docx", new FileInputStream(new File("D://cs.docx")));
            Group<String, String, InputStream> attachment3 = new Group<String, String, InputStream>("wps_1", "wps", new FileInputStream(new File("D://cs.wps")));
            Group<String, String, InputStream> attachment4 = new Group<String, String, InputStream>("txt_1", "txt", new FileInputStream(new File("D://cs.txt")));
            Group<String, String, InputStream> attachment5 = new Group<String, String, InputStream>("doc_1", "doc", new FileInputStream(new File("D://cs.doc")));
            Group<String, String, InputStream> attachment6 = new Group<String, String, InputStream>("xls_1", "xls", new FileInputStream(new File("D://cs.xls")));
            Group<String, String, InputStream> attachment7 = new Group<String, String, InputStream>("html_1", "html", new FileInputStream(new File("D://cs.html")));
            Group<String, String, InputStream> attachment8 = new Group<String, String, InputStream>("pdf_1", "pdf", new FileInputStream(new File("D://cs.pdf")));
            Group<String, String, InputStream> attachment9 = new Group<String, String, InputStream>("ofd_1", "ofd", new FileInputStream(new File("D://cs.ofd")));
            Group<String, String, InputStream> attachment10 = new Group<String, String, InputStream>("png_1", "png", new FileInputStream(new File("D://cs.png")));
            Group<String, String, InputStream> attachment11 = new Group<String, String, InputStream>("jpg_1", "jpg", new FileInputStream(new File("D://cs.jpg")));
            Group<String, String, InputStream> attachment12 = new Group<String, String, InputStream>("tiff_1", "tiff", new FileInputStream(new File("D://cs.tiff")));

            // The raw Group array is an unchecked conversion; the array order, attachment1 to
            // attachment12, is the order passed. out is closed after the call; the attachment
            // streams are not closed in this method.
            try (out) {
                // srcFile is passed as a File, while each attachment is passed as an already open
                // stream.
                agent.addAttachment(srcFile, out, new Group[]{attachment1, attachment2, attachment3, attachment4, attachment5, attachment6, attachment7, attachment8, attachment9, attachment10, attachment11, attachment12});
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                //关闭已经开启的资源
                agent.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Each run creates a new instance, which also creates its agent. The completion line prints
     * even if addAttachment caught an exception.
     */
    public static void main(String[] args) {
        AddAttachment_19 addAttr = new AddAttachment_19();
        addAttr.addAttachment();
        System.out.println("转换结束----------------");
    }
}
