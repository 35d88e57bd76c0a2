/*
 * Converts a PDF body and WPS and DOC attachments to OFD without merging them, applying
 * official-document processing that adds a text watermark and enables SaddleStitch, and writes one
 * output file. main builds the parameter map, and assembleWatermark adds a single "Watermark"
 * object to it. The map is then serialized with Gson into the "HandOfficialDoc" invocation before
 * convert sends the packet.
 */
package com.springboot.api;

import com.google.gson.Gson;
import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class AssembleWatermark_5 {
    static AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");
    private static final String WATERMARK = "Watermark";
    private static final String PAGENUMBER = "PageNumber";
    private static final Gson GSON = new Gson();

    /**
     * 组装水印函数
     * isAdd true添加水印
     */
    static void assembleWatermark(Map<String, Object> data, boolean isAdd) {
        // With isAdd false, no "Watermark" key is added, so the request carries no watermark
        // settings.
        if (!isAdd) return;
        // Unlike the page-number settings, the watermark is one object rather than a list, so Gson
        // writes it as a single JSON object.
        Map<String, Object> watermark = new HashMap<>();
        watermark.put("Moveable", true);//是否可移动
        watermark.put("FontSize", 16);//字体大小
        watermark.put("FontName", "方正黑体_GBK");//字体名称
        watermark.put("ForeColor", "#eca7bd");//字体颜色
        // The position is given as two numeric coordinates, not as a four-value padding string.
        watermark.put("X", 20);//水印坐标 X
        watermark.put("Y", 20);//水印坐标 Y
        data.put(WATERMARK, watermark);
    }


    public static void main(String[] args) {
        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            packet.setMerge(false);
            //正文文件
            packet.file(new Common(null, "pdf", new FileInputStream("D:\\a.pdf")));
            //附件
            packet.file(new Common(null, "wps", new URI("file:///D:/公文附件001.wps")));
            packet.file(new Common(null, "doc", new URI("file:///D:/公文附件002.doc")));
            //组装水印数据
            Map<String, Object> map = new HashMap<>();
            assembleWatermark(map, true);
            map.put("SaddleStitch", true);//骑缝章
            map.put("OfficeLetter", false);//格式化成公文
            map.put("BlankPageNumber", true);//空白页插入页码
            map.put("VersionNote", false);//文书制成说明
            // Serialization happens here, so all settings must already be in the map.
            packet.invoke(null, "dom", "HandOfficialDoc", new Pair("arg", GSON.toJson(map)));
            ha.convert(packet, new FileOutputStream("D:\\convert_ofd\\assembleWatermark_53.ofd"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs on both success and failure, so the agent is closed even when an input file
                // cannot be opened.
                ha.close();
                System.out.println("转换结束---");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
