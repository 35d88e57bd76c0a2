/*
 * Follows the same flow as the plain multi-file conversion, but also hands the agent a map of
 * document metadata with the four input files, so the PDF written to one local file carries those
 * properties; main runs one conversion and then prints a completion message.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
*
*   offs多个文件生成PDF----设置元数据
*
*
 */
public class OfficesToPDF_12 {

    /**
     * Closed in the finally block of offsToPDF, so each instance is good for only one conversion.
     */
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void offsToPDF() {
        List<File> fileList =new ArrayList<File>();
        OutputStream out = null;
        try {
            fileList.add(new File("D:/测试文件.docx"));
            fileList.add(new File("D:/公文附件002.doc"));
            fileList.add(new File("D:/a.pdf"));
            fileList.add(new File("D:/测试文件.xls"));

            // 设置元数据
            Map<String, String> metas = new HashMap<String, String>();
            // Keys are the string values of Const.Meta constants; a later put with the same key
            // would replace the earlier value, so each property holds one entry.
            metas.put(Const.Meta.DOC_ID.value(), "111111111");
            metas.put(Const.Meta.AUTHOR.value(),"我是元数据作者");
            metas.put(Const.Meta.MOD_DATE.value(),"2021-01-10");
            metas.put(Const.Meta.TITLE.value(),"我是元数据标题");
            metas.put(Const.Meta.ABSTRACT.value(),"我是元数据摘要");
            metas.put(Const.Meta.SUBJECT.value(),"我是元数据主题");
            metas.put(Const.Meta.DOC_USAGE.value(),"我是元数据DOCUSAGE");
            metas.put(Const.Meta.CREATOR.value(),"我是元数据创建者");
            metas.put(Const.Meta.CUSTOM_DATA.value(),"name=元数据自定义数据");
            // This value packs two name=value pairs separated by a comma, while the CUSTOM_DATA
            // entry above holds one pair.
            metas.put(Const.Meta.CUSTOM_DATAS.value(),"a=自定义元数据1,b=自定义2");
            metas.put(Const.Meta.KEYWORD.value(),"我是元数据关键字");
            metas.put(Const.Meta.KEYWORDS.value(),"我是元数据关键字S");
            out = new FileOutputStream(new File("D:/convert_ofd/offices_pdf.pdf"));
            agent.OFDToPDF(fileList, out, metas);
        } catch (Exception e) {
            // Errors are only printed, so main reports completion even when the conversion fails.
            e.printStackTrace();
        } finally {
            try {
                agent.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        OfficesToPDF_12 offices2pdf = new OfficesToPDF_12();
        offices2pdf.offsToPDF();
        System.out.println("转换结束......");
    }
}
