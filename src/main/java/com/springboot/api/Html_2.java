/*
 * Converts a web page, fetched by URL, into an OFD file through a conversion agent at a local HTTP
 * address, and writes the result to a local path. The instance holds one agent and one packet.
 * html() builds a source with page-layout settings, attaches odd-page and even-page number styles
 * to the packet, adds the source and runs the conversion. It then closes both the packet and the
 * agent, so each instance serves a single run.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.PageNumber;
import com.suwell.ofd.custom.wrapper.model.Pair;
import com.suwell.ofd.custom.wrapper.model.WebArgument;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;

/**
 * 功能 html 转 ofd文件  及html中url转ofd
 */
public class Html_2 {

    /**
     * Shared with html(), which closes it in its finally block; main creates a fresh instance for
     * its one call.
     */
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");
    Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);

    private void html() {
        try {
            Common common = new Common(null, "html", new FileInputStream("D:\\测试文件.html"));

            Pair<Float, Float> size = Const.PageSize.A4.getSize();
            WebArgument webArgument2 = new WebArgument();
            Pair<Const.WebMargin, Float> pair_topMargin = new Pair<Const.WebMargin, Float>(Const.WebMargin.TopMargin, 10f); //顶部边距
            Pair<Const.WebMargin, Float> pair_bottomMargin = new Pair<Const.WebMargin, Float>(Const.WebMargin.BottomMargin, 10f); //底部边距
            Pair<Const.WebMargin, Float> pair_leftMargin = new Pair<Const.WebMargin, Float>(Const.WebMargin.LeftMargin, 10f); //左边距
            Pair<Const.WebMargin, Float> pair_rightMargin = new Pair<Const.WebMargin, Float>(Const.WebMargin.RightMargin, 5f); //右边距
            webArgument2.setWebPageSize(size.value().intValue(), size.key().intValue(), pair_topMargin, pair_bottomMargin);

            webArgument2.setFirstTop(100f); // 首页起始位置
            common.setArgument(webArgument2);


            // url
            Common common2 = new Common(null, "html", URI.create("http://www.baidu.com"));
            WebArgument webArgument = new WebArgument();
            webArgument.setPaperMargin(Const.PaperMargin.NOMARGIN); // 无边距
            webArgument.setPaperBackgrounds(Const.Opinion.NO); // 不转换页面背景
            webArgument.setWebPageSize(Const.PageSize.A4); //纸张大小A4
            webArgument.setLandScape(Const.Opinion.NO); // 正向
            // Only common2 is later passed to packet.file, so these no-margin, A4, portrait,
            // no-background settings decide the converted layout.
            common2.setArgument(webArgument);



            PageNumber pageNumber = new PageNumber();
            PageNumber pageNumber2 = new PageNumber();
            // The two styles split the pages by parity: with start 2 and step 2, the even-page
            // style counts 2, 4, 6 shown as -- 2 --, and with start 1 and step 2 the odd-page
            // style counts 1, 3, 5 shown as - 1 -, with each number replacing the ${PageNumber}
            // token in its format.
            pageNumber.setPageRange("EVEN"); // 偶数页
            pageNumber2.setPageRange("ODD"); // 奇数页

            pageNumber.setX("Right");
            pageNumber.setY("Bottom");
            pageNumber.setPagePadding("0 0 10 30");
            pageNumber.setFontName("宋体");
            pageNumber.setFontSize(12f);
            pageNumber.setForeColor("#000000");
            pageNumber.setPageNumberFormat("-- ${PageNumber} --");
            pageNumber.setStartNumber(2);
            pageNumber.setStep(2);

            pageNumber2.setX("Right");
            pageNumber2.setY("Bottom");
            pageNumber2.setPagePadding("0 0 30 30");
            pageNumber2.setFontName("楷体");
            pageNumber2.setFontSize(20f);
            pageNumber2.setForeColor("#000");
            pageNumber2.setPageNumberFormat("- ${PageNumber} -");
            pageNumber2.setStartNumber(1);
            pageNumber2.setStep(2);

            // Both page-number styles are registered on the shared packet before its source is
            // added and the conversion runs.
            packet.addPageNumber(true, pageNumber);
            packet.addPageNumber(false, pageNumber2);


            packet.file(common2);

            // The agent sends the packet to the service and writes the returned OFD into the
            // stream; a missing output folder raises FileNotFoundException, caught below.
            ha.convert(packet, new FileOutputStream("D:\\convert_ofd\\html_网页4.ofd"));
        } catch (FileNotFoundException e) {
            // This clause must come before the IOException clause, its superclass, or the compiler
            // rejects it as unreachable.
            e.printStackTrace();
        } catch (PackException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ConvertException e) {
            e.printStackTrace();
        } finally {
            try {
                // If packet.close() throws, the agent's close is skipped and the exception is only
                // printed.
                packet.close();
                this.ha.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static void main(String[] args) {
        Html_2 html = new Html_2();
        html.html();

        // Prints even when the conversion failed, because html() handles its exceptions itself and
        // returns normally.
        System.out.println("转换结束......");
    }
}
