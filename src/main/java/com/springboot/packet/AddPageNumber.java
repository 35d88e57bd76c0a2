/*
 * Adds page numbers to an OFD file and writes the converted result to a new OFD file. Three
 * PageNumber objects are built, one per page range, and the one for all pages is passed to the
 * packet together with the request to delete existing page numbers. main times the whole run and
 * prints the elapsed milliseconds.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.PageNumber;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddPageNumber {
    /**
     * 添加页码
     */
    public void addPageNumber() {
        AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        try {
            packet.file(new Common(null, "ofd", new FileInputStream("D:\\文档4.ofd")));                 //ofd文件
            boolean deleteOld=true;//是否删除旧页码
            PageNumber pageNum_even= new PageNumber();//偶数页
            PageNumber pageNum_odd= new PageNumber();//奇数页
            PageNumber pageNum_all= new PageNumber();//所有页

            // Each object gets exactly one of the range keywords EVEN, ODD or ALL.
            pageNum_even.setPageRange("EVEN");//EVEN即偶数页 ODD即奇数页  ALL即所有页
            pageNum_odd.setPageRange("ODD"); //EVEN即偶数页 ODD即奇数页  ALL即所有页
            pageNum_all.setPageRange("ALL"); //EVEN即偶数页 ODD即奇数页  ALL即所有页

            // Position, padding, font, colour, format, start and step are set on the even-page
            // object only.
            pageNum_even.setX("Right");
            pageNum_even.setY("Bottom");
            pageNum_even.setPagePadding("0 0 10 30");
            pageNum_even.setFontName("宋体");
            pageNum_even.setFontSize(12f);
            pageNum_even.setForeColor("#000000");
            pageNum_even.setPageNumberFormat("-- ${PageNumber} --");
            // A start of 2 with a step of 2 walks the even pages 2, 4, 6 and so on.
            pageNum_even.setStartNumber(2);//偶数页哪一页开始
            pageNum_even.setStep(2);

            // deleteOld is true here, and pageNum_all carries only its ALL range.
            packet.addPageNumber(deleteOld,pageNum_all);

            agent.convert(packet, new FileOutputStream("D:\\convert\\1\\addPage.ofd"));
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                packet.close();
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        long startTime = System.currentTimeMillis();
        AddPageNumber ad = new AddPageNumber();
        ad.addPageNumber();
        long endTime = System.currentTimeMillis();
        System.out.println("转换结束，执行方法用时："+(endTime-startTime)+"sm");
    }

}
