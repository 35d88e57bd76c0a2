/*
 * Runs two OFDToPDF conversions through the agent with a shared metadata map: the first from a
 * local File, the second from an InputStream, each writing its own PDF. The agent is closed in
 * finally whether or not either call succeeded.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class OfficeToPDF_10 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void off2PDF_meta() {
        try {

            // One map feeds both calls, so both PDFs receive identical metadata; the keys are the
            // string values of Const.Meta constants.
            Map<String, String> metas = new HashMap<>();

            metas.put(Const.Meta.DOC_ID.value(), "111111111");
            metas.put(Const.Meta.AUTHOR.value(), "我是元数据作者");
            // The modification date is given as a year-month-day string.
            metas.put(Const.Meta.MOD_DATE.value(), "2021-01-10");
            metas.put(Const.Meta.TITLE.value(), "我是元数据标题");
            metas.put(Const.Meta.ABSTRACT.value(), "我是元数据摘要");
            metas.put(Const.Meta.SUBJECT.value(), "我是元数据主题");
            metas.put(Const.Meta.DOC_USAGE.value(), "我是元数据DOCUSAGE");
            metas.put(Const.Meta.CREATOR.value(), "我是元数据创建者");
            metas.put(Const.Meta.CUSTOM_DATA.value(), "name=自定义数据");
            // CUSTOM_DATAS and KEYWORDS each pack several comma-separated entries into one string,
            // unlike their single-value counterparts CUSTOM_DATA and KEYWORD.
            metas.put(Const.Meta.CUSTOM_DATAS.value(), "a=自定义数据1,b=自定义2");
            metas.put(Const.Meta.KEYWORD.value(), "我是元数据关键字");
            metas.put(Const.Meta.KEYWORDS.value(), "我是元数据关键字,关键字2");

            // 转换3：将本地doc文件转换为pdf文件
            File srcFile = new File("D:/cs.doc");
            OutputStream outFile = new FileOutputStream(new File("D:/off2PDF_doc.pdf"));
            try (outFile) {
                agent.OFDToPDF(srcFile, outFile, metas);
            }

            InputStream in = new FileInputStream(new File("D:\\cs.ofd"));
            // OfficeToPDF_9 also writes this path from the same input, so running either class
            // overwrites the other's output.
            OutputStream outFile2 = new FileOutputStream(new File("D:\\cs.pdf"));
            try (in; outFile2) {
                agent.OFDToPDF(in, outFile2, metas);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭连接
            try {
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        OfficeToPDF_10 office2pdf = new OfficeToPDF_10();
        office2pdf.off2PDF_meta();
        System.out.println("......");
    }


}
