package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyCustomTag_34 {

    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    /**
     *复制自定义标签.
     * 设置原始电子文件和最终输出的 电子文件。
     * 设置另外一个电子文件，并且该电子文件中有自定义标签，然后将该电子文件中的自定义标签复制到原始电子文件中
     **/
    private void copyCustomTag() {
        try {
            File srcFile = new File("D:\\a.ofd");
            OutputStream out = new FileOutputStream(new File("D:\\convert_ofd\\copy_ofd2.ofd"));
            InputStream ofd = new FileInputStream(new File("D:\\宣传页.ofd"));
            // The custom tags are read from the ofd stream and copied into srcFile. The combined
            // result is written to out, and srcFile itself is not overwritten.
            try (out; ofd) {
                agent.copyCustomTag(srcFile, out, ofd);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The agent is closed in finally, so it is released even after a failure.
                agent.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        CopyCustomTag_34 copyCustom = new CopyCustomTag_34();
        copyCustom.copyCustomTag();
        System.out.println("完成......");
    }
}
