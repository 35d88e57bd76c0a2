/*
 * Runs one text watermark job through an agent that talks to a local HTTP service. The method
 * builds a TextInfo and several MarkPosition variants, then passes the TextInfo and the
 * whole-document position mp to addTextMark. That call reads the source file and writes the marked
 * result to the output stream. The stream is closed before the agent, and every exception is
 * printed and swallowed, so main prints its end message either way.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;
import com.suwell.ofd.custom.wrapper.model.Pair;
import com.suwell.ofd.custom.wrapper.model.TextInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 为文档添加文本水印
 * 文字水印定位功能为指定位置添加文字水印。
 * <p>
 * MarkPosition定位模式分4种：
 * 1.全文定位：对文档的所有页面添加相同位置的文字水印
 * 2.指定页定位：对文档指定页添加相同位置的文字水印
 * 3.指定页码范围定位：对文档指定页范围添加相同位置的文字水印
 * 4.指定页码和页码范围定位:对指定页和指定页范围添加相同位置的文字水印
 * <p>
 * 运行接口：AtomAgent.addTextMark()
 */
public class AddTextMark_21 {

    /**
     * Created once per instance; addTextMark closes it in its finally block, so a second call on
     * the same instance would use a closed agent.
     */
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    private void addTextMark() {
        try {
            File oriFile = new File("D:\\ScanningTool.doc");
            OutputStream out = new FileOutputStream("D:\\convert\\addTextMark_6.ofd");

            //水印文本内容
            String txt = "文字水印";
            //字体
            String fontName = "宋体";
            //文字大小
            float fontSize = 38f;
            //文字颜色
            String color = "#0000ff";
            TextInfo textinfo = new TextInfo(txt, fontName, fontSize, color);

            //全文定位：对文档的所有页面添加相同位置的文字水印
            MarkPosition mp = new MarkPosition(10, 20, 200, 300, MarkPosition.INDEX_ALL);

            //指定页定位：对文档指定页添加相同位置的文字水印   1,3,5
            int[] pages = {1, 3, 5};
            MarkPosition positionPages = new MarkPosition(10, 20, 200, 300, pages);

            //指定页码范围定位：对文档指定页范围添加相同位置的文字水印 2-6
            Pair<Integer, Integer> page = new Pair<>(2, 6);
            MarkPosition positionPageSection = new MarkPosition(10, 20, 200, 300, page);

            //指定页码和页码范围定位:对指定页和指定页范围添加相同位置的文字水印  0,8  5-6
            Pair<Integer, Integer> page2 = new Pair<>(5, 6);
            int[] pages2 = {0, 8};
            MarkPosition positionPageSection2 = new MarkPosition(10, 20, 200, 300, pages2, page2);

            //全文定位,只给出宽高
            MarkPosition positionAll = new MarkPosition(200, 300, MarkPosition.INDEX_ALL);

            boolean paramToMaskStamp = true;

            // Java 9 resource form: out was opened above and is closed here as soon as addTextMark
            // returns or throws, before finally closes the agent.
            try (out) {
                agent.addTextMark(oriFile, out, textinfo, mp, true, paramToMaskStamp);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // close declares IOException and this method declares none, so it has to be caught
                // here.
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        AddTextMark_21 addTextMark = new AddTextMark_21();
        addTextMark.addTextMark();
        System.out.println("转换结束------------------");
    }
}
