/*
 * Converts a DOCX file to OFD with a tiled, rotated text watermark on all pages. TextInfo holds
 * the text, font, size 18, colour and opacity 20. MarkPosition sets the pages, tiling, step,
 * rotation and margins. The agent field is closed after the single call, and main prints a message
 * afterwards whatever the outcome.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;
import com.suwell.ofd.custom.wrapper.model.Pair;
import com.suwell.ofd.custom.wrapper.model.TextInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class AddTextMark_3 {

    /**
     * Created with the instance and closed in the finally block of addTextMark.
     */
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8091");

    /**
     * 添加文字水印
     */
    private void addTextMark() {
        try {
            // The packet is created with the common() factory here rather than the constructor
            // used in the other examples.
            Packet packet = Packet.common();
            packet.file(new Common("", "docx", new FileInputStream("D:\\测试文件.docx")));
            // The arguments are the text, the font name, size 18 and the colour as the hex string
            // #800000.
            TextInfo textInfo = new TextInfo("测试文本水印", "黑体", 18f, "#800000");
            textInfo.setOpacity(20);
            // Applies to all pages and is tiled with a step of 10 in both directions, rotation 315
            // and a margin of 50 on each side.
            MarkPosition textMarkPosition = new MarkPosition(MarkPosition.INDEX_ALL);
            textMarkPosition.setTile(true);
            textMarkPosition.setxStep(10);
            textMarkPosition.setyStep(10);
            textMarkPosition.setRotate(315);
            textMarkPosition.setMargin(50, 50, 50, 50);

            // Places a 200 by 200 area at 0,0 on pages 1, 3 and 5, aligned right and top, with
            // rotation 315.
            MarkPosition textMarkPosition2 = new MarkPosition(0, 0, 200, 200, new int[]{1, 3, 5});
            textMarkPosition2.setxAlign(Const.XAlign.Right);
            textMarkPosition2.setyAlign(Const.YAlign.Top);
            textMarkPosition2.setRotate(315);

            Pair<Integer, Integer> page = new Pair<Integer, Integer>(2, 6);
            new MarkPosition(0, 0, 60, 20, page);

            Pair<Integer, Integer> pages = new Pair<Integer, Integer>(6, 8);
            new MarkPosition(0, 0, 60, 20, new int[]{1, 3}, pages);
            //浮层文字水印
            packet.textMark(textInfo, textMarkPosition, true, true);
            // Writes the watermarked OFD to the output stream through the agent.
            ha.convert(packet, new FileOutputStream("D:\\convert\\addTextMark_4.ofd"));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This catch takes any Exception from close, not only IOException.
            try {
                ha.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        AddTextMark_3 addTextMark = new AddTextMark_3();
        addTextMark.addTextMark();
        System.out.println("结束......");
    }
}
