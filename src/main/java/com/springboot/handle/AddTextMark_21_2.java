/*
 * Shows how a MarkPosition is tuned for a text watermark. It sets tiling with grid steps, rotation
 * and margins on a whole-document position, and centre and middle alignment on a page list. It
 * also gives fixed boxes to a page range and to a page list plus range. Only textMarkPosition4 is
 * passed to addTextMark, together with a TextInfo that carries opacity as well as text, font, size
 * and colour.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;
import com.suwell.ofd.custom.wrapper.model.Pair;
import com.suwell.ofd.custom.wrapper.model.TextInfo;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 为文档添加文本水印：平铺、对齐与旋转的设置示例
 */
public class AddTextMark_21_2 {

    /**
     * Closed in the finally block of addTextMark, so each instance serves a single call.
     */
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    /**
     * 为文档添加文本水印
     **/
    private void addTextMark() {
        try {

            //全文定位
            MarkPosition textMarkPosition = new MarkPosition(MarkPosition.INDEX_ALL);

            //启用网格填充方式
            textMarkPosition.setTile(true);

            //X、Y方向网格步进
            textMarkPosition.setxStep(20);

            // Both steps are 20, so the grid advances by the same amount horizontally and
            // vertically.
            textMarkPosition.setyStep(20);

            //旋转角度   设置文本水印旋转角度
            textMarkPosition.setRotate(315);

            //水印四边界距离
            textMarkPosition.setMargin(50, 50, 50, 50);

            //指定页定位：对文档指定页添加相同位置的文字水印   1,3,5
            int[] pages = {1, 3, 5};
            MarkPosition textMarkPosition2 = new MarkPosition(pages);

            //设置XAlign和YAlign位置
            textMarkPosition2.setxAlign(Const.XAlign.Center);
            textMarkPosition2.setyAlign(Const.YAlign.Middle);
            // Rotation is set on each MarkPosition separately; 315 matches the tiled position
            // above.
            textMarkPosition2.setRotate(315);

            //指定页码范围定位：对文档指定页范围添加相同位置的文字水印 2-6
            Pair<Integer, Integer> page = new Pair<>(2, 6);
            MarkPosition textMarkPosition3 = new MarkPosition(0, 0, 60F, 20F, page);

            //指定页码和页码范围定位:对指定页和指定页范围添加相同位置的文字水印  1,3  6-8
            Pair<Integer, Integer> page2 = new Pair<>(6, 8);
            int[] pages3 = {1, 3};
            // Combines the page list {1, 3} with the range 6 to 8 and uses the same four numbers,
            // 0, 0, 60F and 20F, as textMarkPosition3.
            MarkPosition textMarkPosition4 = new MarkPosition(0, 0, 60F, 20F, pages3,page2);

            //设置一个文字信息；水印文字，字体，字号，颜色
            TextInfo newTextInfo = new TextInfo("测试文本水印", "黑体", 18f, "#800000");
            // Set after construction because the constructor used here takes no opacity value.
            newTextInfo.setOpacity(50);

            try (FileOutputStream out = new FileOutputStream("D:\\convert\\addTextMark_0.ofd")) {
                // Both booleans are true; the last one sits where AddTextMark_21 passes
                // paramToMaskStamp.
                agent.addTextMark(new File("D:\\ScanningTool.doc"), out, newTextInfo, textMarkPosition4, true, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Catches Exception rather than IOException, so anything close throws is printed
                // and the method still returns normally.
                agent.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        AddTextMark_21_2 addTextMark = new AddTextMark_21_2();
        addTextMark.addTextMark();
        System.out.println("转换结束......");
    }

}
