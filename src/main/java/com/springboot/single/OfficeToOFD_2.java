/*
 * Converts office documents to OFD while attaching document metadata. It builds one map of
 * metadata keys to values, then passes it to a File-based conversion of a .wps file and a
 * stream-based conversion of a .docx file. Both outputs get the same metadata because the same map
 * is reused.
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

public class OfficeToOFD_2 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void off2OFD_meta() {
        try {
            // Keys come from Const.Meta values; putting the same key twice would keep only the
            // later value.
            Map<String, String> metas = new HashMap<>();

            metas.put(Const.Meta.DOC_ID.value(), "111");
            metas.put(Const.Meta.AUTHOR.value(), "我是元数据文档作者");
            metas.put(Const.Meta.TITLE.value(), "我是元数据文档标题");
            metas.put(Const.Meta.ABSTRACT.value(), "我是元数据文档摘要");
            metas.put(Const.Meta.SUBJECT.value(), "我是元数据文档主题");
            metas.put(Const.Meta.DOC_USAGE.value(), "我是元数据文档类型");
            // The modification date is given as a year-month-day string.
            metas.put(Const.Meta.MOD_DATE.value(), "2021-01-10");
            metas.put(Const.Meta.CREATOR.value(), "我是元数据创建者");
            // CUSTOM_DATA holds a single name=value pair, while CUSTOM_DATAS packs several pairs
            // separated by commas.
            metas.put(Const.Meta.CUSTOM_DATA.value(), "name=我是元数据自定义数据");
            metas.put(Const.Meta.CUSTOM_DATAS.value(), "a=自定义数据1,b=自定义2");
            metas.put(Const.Meta.KEYWORD.value(), "我是元数据关键字");
            // KEYWORDS lists several keywords separated by commas, unlike the single KEYWORD entry
            // above.
            metas.put(Const.Meta.KEYWORDS.value(), "元数据关键字1,关键字2");


            // 转换1：将本地wps文件转换为ofd文件,同时设置文件元数据
            File srcFile1 = new File("D:/公文正文.wps");
            OutputStream outFile1 = new FileOutputStream(new File("D:/off2OFD_meta.ofd"));
            try (outFile1) {
                agent.officeToOFD(srcFile1, outFile1, metas);
            }

            // 转换2：将输入流docx文件转换为输出流流ofd文件，同时设置文件元数据
            InputStream in1 = new FileInputStream(new File("D:\\test1.docx"));
            // The stream gives no file name, so the format is passed as a separate extension.
            String ext1 = "docx";
            OutputStream outFile2 = new FileOutputStream(new File("D:\\off2OFD_meta2.ofd"));
            try (in1; outFile2) {
                agent.officeToOFD(in1, ext1, outFile2, metas);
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
        OfficeToOFD_2 office2ofd = new OfficeToOFD_2();
        office2ofd.off2OFD_meta();
        System.out.println("结束......");
    }


}
