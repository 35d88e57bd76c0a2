/*
 * Converts a single PNG stream into an OFD file the same way as a width-only call, but also passes
 * a map of document metadata for the agent to attach. Keys come from Const.Meta values, so the map
 * uses the library's own key strings; failures are printed and the agent and streams are closed in
 * finally.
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

public class ImageToOFD_6 {

    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void imageToOFD() {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream("D:\\1.png");
            String ext = "png";
            out = new FileOutputStream(new File("D:/img2ofd_width4.ofd"));
            // A HashMap keeps one value per key, so putting the same Const.Meta key twice would
            // keep only the last value.
            Map<String, String> metas = new HashMap<String, String>();
            metas.put(Const.Meta.DOC_ID.value(), "111");
            metas.put(Const.Meta.AUTHOR.value(), "我是元数据文档作者");
            metas.put(Const.Meta.TITLE.value(), "我是元数据文档标题");
            metas.put(Const.Meta.ABSTRACT.value(), "我是元数据文档摘要");
            metas.put(Const.Meta.SUBJECT.value(), "我是元数据文档主题");
            metas.put(Const.Meta.DOC_USAGE.value(), "我是元数据文档类型");
            metas.put(Const.Meta.MOD_DATE.value(), "2021-01-10");
            metas.put(Const.Meta.CREATOR.value(), "我是元数据创建者");
            // CUSTOM_DATA is written as one name=value pair here, while the plural CUSTOM_DATAS
            // and KEYWORDS entries are written as comma-separated lists.
            metas.put(Const.Meta.CUSTOM_DATA.value(), "name=我是元数据自定义数据");
            metas.put(Const.Meta.CUSTOM_DATAS.value(), "a=自定义数据1,b=自定义2");
            metas.put(Const.Meta.KEYWORD.value(), "我是元数据关键字");
            metas.put(Const.Meta.KEYWORDS.value(), "元数据关键字1,关键字2");

            float imgWidth = 50f;
            // This overload takes the metadata map before the width.
            ha.imagesToOFD(in, ext, out, metas, imgWidth);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ha.close();
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        ImageToOFD_6 image2ofd = new ImageToOFD_6();
        image2ofd.imageToOFD();
        System.out.println("转换结束......");
    }

}
