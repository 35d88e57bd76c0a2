/*
 * Converts a WPS body file, a WPS attachment and an OFD report to OFD without merging them,
 * applying official-document processing that adds page numbers, and writes the result to one
 * output file. main fills a parameter map and calls assemblePageNumber to add the page-number
 * settings. It then serializes the map with Gson as the "arg" of a "dom"/"HandOfficialDoc"
 * invocation, and only after that calls convert, so the invocation is already on the packet when
 * it is sent. The agent is closed in finally whether or not conversion succeeded.
 */
package com.springboot.api;

import com.google.gson.Gson;
import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.Utils;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssemblePageNumber_6 {
    /**
     * Shared by main and closed once in main's finally block, so each run of the class performs a
     * single conversion.
     */
    static AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");
    private static final String WATERMARK = "Watermark";
    private static final String PAGENUMBER = "PageNumber";
    private static final Gson GSON = new Gson();

    /**
     * 组装页码参数
     * isAdd true添加页码
     */
    static void assemblePageNumber(Map<String, Object> data, boolean isAdd) {
        // With isAdd false, the map gets no "PageNumber" key at all, rather than an empty list.
        if (!isAdd) return;
        // Each map in this list is one page-number style, and PageRange splits the pages between
        // them: odd pages get the first style (landscape) and even pages the second (portrait), so
        // together they cover every page once.
        List<Map<String, Object>> pageNumbers = new ArrayList<>();
        Map<String, Object> map_pageNum = new HashMap<>();
        map_pageNum.put("Moveable", true);//是否可移动
        map_pageNum.put("PageRange", "ODD");//生效页码 ALL(全部)|ODD（奇）|EVEN（偶）
        map_pageNum.put("PagePadding", "175 275 30 265");//页码边距
        map_pageNum.put("PageNumberFormat", "—— ${PageNumber} ——");//页码格式模板
        map_pageNum.put("ForeColor", "#000000");//页码颜色
        map_pageNum.put("Orientation", "Landscape");//页码方位
        map_pageNum.put("AutoAdaptOrientation", "Clockwise");//页码方向
        map_pageNum.put("FontName", "宋体");//字体名称
        map_pageNum.put("FontSize", 14);//字体大小
        pageNumbers.add(map_pageNum);

        //偶数
        map_pageNum = new HashMap<>();
        map_pageNum.put("Moveable", true);
        map_pageNum.put("PageRange", "EVEN");
        map_pageNum.put("PagePadding", "25 275 30 15");
        map_pageNum.put("PageNumberFormat", "--- ${PageNumber} ---");
        map_pageNum.put("ForeColor", "#000000");
        map_pageNum.put("Orientation", "Portrait");
        map_pageNum.put("AutoAdaptOrientation", "Clockwise");
        map_pageNum.put("FontName", "黑体");
        map_pageNum.put("FontSize", 14);
        pageNumbers.add(map_pageNum);

        // Stored as a List, so Gson writes it as a JSON array of two objects under "PageNumber".
        data.put(PAGENUMBER, pageNumbers);
    }


    public static void main(String[] args) {
        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            packet.setMerge(false);
            //正文文件
            packet.file(new Common(null, "wps", new FileInputStream("D:\\公文正文.wps")));
            //附件
            packet.file(new Common(null, "wps", new URI("file:///D:/公文附件001.wps")));
            // Like the attachment above, this file is passed as a URI, whereas the body file is
            // passed as an open stream.
            packet.file(new Common(null, "ofd", Utils.toURI(new File("D:/浪洛公路地质灾害危险性评估报告.ofd"))));

            //组装公文处理参数
            Map<String, Object> map = new HashMap<>();
            //页码组装
            assemblePageNumber(map, true);
            map.put("SaddleStitch", false);//骑缝章
            map.put("OfficeLetter", false);//格式化成公文
            map.put("BlankPageNumber", true);//空白页插入页码
            map.put("VersionNote", true);//文书制成说明
            // The map is serialized to JSON at this point, so every setting must be put into it
            // beforehand; later puts would not reach the request.
            packet.invoke(null, "dom", "HandOfficialDoc", new Pair("arg", GSON.toJson(map)));

            ha.convert(packet, new FileOutputStream("D:\\convert_ofd\\assemblePageNumber_64.ofd"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ha.close();
                System.out.println("转换结束---");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
