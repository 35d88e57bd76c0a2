/*
 * Places a PNG image as a mark on a WPS document and writes the result as OFD through a conversion
 * service agent. addImageMark opens the output and image streams and builds a MarkPosition from
 * four floats, a page array and a page-pair array. It passes that position, the image and its
 * format to the agent, then closes the agent in finally.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AddImageMark_20 {
    //连接转换服务的agent
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    private void addImageMark(){
        try {
            //待设置文件
            File srcFile = new File("D:\\公文正文.wps");
            //转换后的输出文件流
            OutputStream out = new FileOutputStream("D:\\convert\\addimageMark_png1.ofd");
            InputStream img = new FileInputStream(new File("D://a.png"));

            //以下是各种设置水印图片位置的方法
            new MarkPosition(10f, 20f, 50f, 50f, MarkPosition.INDEX_ALL);
            Pair<Integer, Integer> pair = new Pair(2, 3);
            new MarkPosition(10f, 20f, 50f, 50f, new Pair[]{pair});
            int[] pages = new int[]{0, 5};
            new MarkPosition(10f, 20f, 50f, 50f, pages);
            int[] markPages = new int[]{0, 5};
            // This is the position object the agent call receives: float values 10, 20, 50, 50
            // with the page array {0, 5} and the pair (2, 3).
            MarkPosition markPosition = new MarkPosition(10f, 20f, 50f, 50f, markPages, new Pair[]{pair});
            new MarkPosition(50f, 50f, MarkPosition.INDEX_ALL);
            new MarkPosition(MarkPosition.INDEX_ALL);
            // Try-with-resources closes in reverse order, so img is closed first and then out,
            // whether addImageMark returns or throws.
            try (out; img) {
                agent.addImageMark(srcFile, out, img, "png",markPosition, true, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                //关闭已经开启的资源
                agent.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The completion line prints even if addImageMark caught an exception.
     */
    public static void main(String[] args) {
        AddImageMark_20 addImageMark = new AddImageMark_20();
        addImageMark.addImageMark();
        System.out.println("转换结束-------------------");
    }
}
