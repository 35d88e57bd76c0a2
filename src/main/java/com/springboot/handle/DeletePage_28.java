/*
 * Deletes chosen pages from a document through the agent. It reads the source file, passes page
 * numbers 1 and 3, and writes the result to a new OFD file. The output stream is closed by
 * try-with-resources before finally closes the agent, and errors are printed, not rethrown.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DeletePage_28 {

    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    /**
     *删除页面：删除第1、3页
     */
    private void deletePageDemo() {
        try {
            File efile = new File("D:/cs.wps");
            FileOutputStream out = new FileOutputStream("D:/convert/删除页码0.ofd");
            int[] pages = new int[]{1, 3};
            try (out) {
                agent.deletePage(efile, out, pages);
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
        DeletePage_28 deletepage = new DeletePage_28();
        deletepage.deletePageDemo();
        System.out.println("结束---------------------");
    }

}
