/*
 * Merges four files of mixed formats (.docx, .doc, .xls, .pdf) into one OFD output with one
 * officesToOFD call, attaching a metadata map. The list, stream and map are declared before try so
 * that finally can reach the stream. The agent is closed first, then the stream if it was opened.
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

public class OfficesToOFD_4 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void offs2OFD() {
        List<File> fileList = new ArrayList<>();
        OutputStream out = null;
        // Keys are Const.Meta string values; each key appears once, and a repeated put would
        // replace the earlier value.
        Map<String, String> metas = new HashMap<>();

        try {
            fileList.add(new File("D:/测试文件1.docx"));
            fileList.add(new File("D:/测试文件4.doc"));
            fileList.add(new File("D:/测试文件3.xls"));
            fileList.add(new File("D:/a2.pdf"));

            metas.put(Const.Meta.TITLE.value(), "我是元数据标题");
            metas.put(Const.Meta.AUTHOR.value(), "我是元数据作者");
            metas.put(Const.Meta.ABSTRACT.value(), "我是元数据摘要");
            metas.put(Const.Meta.CREATOR.value(), "我是元数据创建者");
            // CUSTOM_DATA is one name=value pair; CUSTOM_DATAS packs several pairs separated by
            // commas.
            metas.put(Const.Meta.CUSTOM_DATA.value(), "name=我是元数据自定义数据");
            metas.put(Const.Meta.CUSTOM_DATAS.value(), "a=我是元数据自定义数据Ss,b=自定义2");
            metas.put(Const.Meta.DOC_ID.value(), "11111111111111");
            metas.put(Const.Meta.DOC_USAGE.value(), "我是元数据DOCUSAGE");
            metas.put(Const.Meta.KEYWORD.value(), "我是元数据关键字");
            // Three comma-separated keywords in one string, unlike the single KEYWORD entry.
            metas.put(Const.Meta.KEYWORDS.value(), "我是元数据关键字1,关键字2,关键字3");
            // Year-month-day date string.
            metas.put(Const.Meta.MOD_DATE.value(), "2021-01-10");
            metas.put(Const.Meta.SUBJECT.value(), "我是元数据SUBJECT");

            out = new FileOutputStream(new File("D:/convert_ofd/offices_metas.ofd"));
            agent.officesToOFD(fileList, out, metas);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭连接
            try {
                agent.close();
                // out is still null when opening the output file failed, so only an opened stream
                // is closed.
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        OfficesToOFD_4 offices2ofd = new OfficesToOFD_4();
        offices2ofd.offs2OFD();
        System.out.println("-----转换结束------");
    }


}
