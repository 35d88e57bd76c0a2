/*
 * Converts three image files into one OFD file through an AtomAgent bound to a local service,
 * passing both a metadata map and a float width. The File list is handed over as built, in the
 * order b, a, c, and the agent reads the files itself; errors are printed, and the agent and
 * output stream are closed in finally.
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

public class ImagesToOFD_9 {

    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void imageToOFD() {
        List<File> inList = new ArrayList<File>();
        OutputStream out = null;
        try {
            inList.add(new File("D:/b.jpg"));
            inList.add(new File("D:/a.png"));
            inList.add(new File("D:/c.bmp"));
            out = new FileOutputStream(new File("D:/convert_ofd/images_meta.ofd"));
            // Keys are Const.Meta string values; unlike the dpi variant this map also sets
            // EXTEND_FILE.
            Map<String, String> metas = new HashMap<String, String>();
            metas.put(Const.Meta.DOC_ID.value(), "111111111");
            metas.put(Const.Meta.AUTHOR.value(), "我是元数据作者");
            metas.put(Const.Meta.MOD_DATE.value(), "2021-01-10");
            metas.put(Const.Meta.TITLE.value(), "我是元数据标题");
            metas.put(Const.Meta.EXTEND_FILE.value(), "我是元数据Extend_File");
            metas.put(Const.Meta.ABSTRACT.value(), "我是元数据摘要");
            metas.put(Const.Meta.SUBJECT.value(), "我是元数据主题");
            metas.put(Const.Meta.DOC_USAGE.value(), "我是元数据DOCUSAGE");
            metas.put(Const.Meta.CREATOR.value(), "我是元数据创建者");
            metas.put(Const.Meta.CUSTOM_DATA.value(), "name=我是元数据自定义数据");
            metas.put(Const.Meta.CUSTOM_DATAS.value(), "a=\u5143\u6570\u636E\u81EA\u5B9A\u4E49\u6570\u636E1,b=自定义2");
            metas.put(Const.Meta.KEYWORD.value(), "我是元数据关键字");
            metas.put(Const.Meta.KEYWORDS.value(), "我是元数据关键字1,关键字2");

            // A float here selects the width overload of the metadata call.
            float width = 200f;
            ha.imagesToOFD(inList, out, metas, width);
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
        ImagesToOFD_9 images2ofd = new ImagesToOFD_9();
        images2ofd.imageToOFD();
        System.out.println("转换结束......");
    }
}
