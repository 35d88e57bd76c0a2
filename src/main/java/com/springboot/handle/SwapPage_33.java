/*
 * Swaps two pages of a document through the agent and writes the result to a new OFD file. The
 * output stream is closed by try-with-resources before the finally block closes the agent, and
 * exceptions are only printed.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 页面调换
 */
public class SwapPage_33 {

    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    /**
     * 交换页面：第1页与第2页互换
     */
    private void swapPage() {
        try {
            File efile = new File("D:/ScanningTool.doc");
            FileOutputStream out = new FileOutputStream("D:/swapPage.ofd");
            // The Pair names the two pages to exchange, here pages 1 and 2.
            Pair<Integer, Integer> swap = new Pair<Integer, Integer>(1, 2);
            try (out) {
                agent.swapPage(efile, out, swap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        SwapPage_33 swapPage = new SwapPage_33();
        swapPage.swapPage();
        System.out.println("结束......");
    }
}
