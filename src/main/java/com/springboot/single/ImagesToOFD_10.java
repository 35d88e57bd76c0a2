/*
 * Converts three image files of different types into one OFD file through an AtomAgent bound to a
 * local service, attaching a metadata map and a resolution. The images are passed as File objects,
 * so the agent opens them itself and a missing file surfaces as an exception that is only printed;
 * the output stream and agent are closed in finally.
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

public  class ImagesToOFD_10 {
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");
    private void imageToOFD(){
        List<File> inList = new ArrayList<File>();
        OutputStream out = null;
        try {
            inList.add(new File("D:/1.jpg"));
            inList.add(new File("D:/2.png"));
            inList.add(new File("D:/3.bmp"));
            out = new FileOutputStream(new File("D:/convert_ofd/dimages_meta.ofd"));
            // Metadata keys are the strings from Const.Meta values.
            Map<String, String> metas = new HashMap<String, String>();
            metas.put(Const.Meta.DOC_ID.value(), "111111111");
            metas.put(Const.Meta.AUTHOR.value(), "我是元数据作者");
            metas.put(Const.Meta.MOD_DATE.value(), "2021-01-10");
            metas.put(Const.Meta.TITLE.value(), "我是元数据标题");
            metas.put(Const.Meta.ABSTRACT.value(), "我是元数据摘要");
            metas.put(Const.Meta.SUBJECT.value(), "我是元数据主题SUBJECT");
            metas.put(Const.Meta.DOC_USAGE.value(), "我是元数据DOCUSAGE");
            metas.put(Const.Meta.CREATOR.value(), "我是元数据创建者");
            metas.put(Const.Meta.CUSTOM_DATA.value(), "name=我是元数据自定义数据");
            metas.put(Const.Meta.CUSTOM_DATAS.value(), "a=自定义数据1,b=自定义2");
            metas.put(Const.Meta.KEYWORD.value(), "我是元数据关键字");
            metas.put(Const.Meta.KEYWORDS.value(), "我是元数据关键字,关键字2");

            // Passing an int selects the overload taking a dpi value; a float such as 200f would
            // select the width overload instead, as other converters in this package do.
            int dpi=200;
            ha.imagesToOFD(inList, out, metas,dpi);

        } catch (Exception e) {
            e.printStackTrace();
        }finally{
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
        ImagesToOFD_10 images2ofd = new ImagesToOFD_10();
        images2ofd.imageToOFD();
        System.out.println("转换结束......");
    }
}
