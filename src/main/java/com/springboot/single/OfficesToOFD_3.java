/*
 * Merges three input files into a single OFD output with one officesToOFD call, then closes the
 * agent and the output stream in finally.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OfficesToOFD_3 {

    // 转换代理工具（指定服务器地址和端口号）
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void offs2OFD() {
        List<File> fileList = new ArrayList<>();
        // Declared outside try so that finally can close it; it stays null if the FileOutputStream
        // constructor throws, which the null check below handles.
        OutputStream out = null;
        try {
            fileList.add(new File("D:/00004.ofd"));
            fileList.add(new File("D:/11.ofd"));
            fileList.add(new File("D:/1+2-1.ofd"));

            out = new FileOutputStream(new File("D:/convert_ofd/ofdmegar.ofd"));
            agent.officesToOFD(fileList, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭连接
            try {
                // The agent is closed before the output stream.
                agent.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        OfficesToOFD_3 office2ofd = new OfficesToOFD_3();
        office2ofd.offs2OFD();
        System.out.println("转换结束......");
    }


}
