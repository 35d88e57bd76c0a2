/*
 * Converts, one by one, every file in an input directory whose extension is supported to OFD with
 * optimization on, through a shared AtomAgent. Each result is named after the original file plus
 * ".ofd". A FileFilter keeps regular files whose lower-cased extension is in array. The loop then
 * builds one packet per file, attaches custom metadata and converts it. An exception for one file
 * is printed, and the loop moves on to the next.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.io.FilenameUtils;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class HighSolidity {

    /**
     * Extensions are lower-cased before comparison, so each entry here must be lower case; a file
     * ending in "JPG" matches "jpg".
     */
    public static String[] array = {"pdf", "doc", "docx", "wps", "xls", "xlsx", "csv", "ppt", "pptx", "rtf", "txt", "jpg", "tif", "tiff", "png"};

    static final AtomAgent ha = new AtomAgent("http://127.0.0.1:8091");

    public static void main(String[] args) {
        String fileInPath = "D:\\2222\\";
        String fileOutPathQ = "D:\\out\\";
        // listFiles returns null when the directory does not exist or cannot be read, which is
        // checked below.
        File[] fs = new File(fileInPath).listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String extension = FilenameUtils.getExtension(pathname.getName()).toLowerCase();
                System.out.println("extension:" + extension);
                if (pathname.isFile() && Arrays.asList(array).contains(extension)) {
                    return true;
                }
                return false;
            }
        });
        if (fs == null) {
            System.out.println("目录不存在：" + fileInPath);
            return;
        }
        for (File f : fs) {
            try {
                System.out.println("压缩文件：" + f.getName() + "......开始......");
                // Takes the text after the last dot with its original case, so "Report.DOCX" gives
                // "DOCX" even though the filter compared it in lower case.
                String format = f.getName().substring(f.getName().lastIndexOf(".") + 1);
                Packet pa = new Packet(Const.PackType.COMMON, Const.Target.OFD);
                pa.file(new Common("test", format, new FileInputStream(f)));
                pa.optimize(true);
                pa.metadata(Const.Meta.CUSTOM_DATAS, "a=自定义数据1,b=自定义2");
                // The output keeps the full input name, so "a.pdf" becomes "a.pdf.ofd", and inputs
                // with the same base name but different extensions do not collide.
                OutputStream out = new FileOutputStream(fileOutPathQ + f.getName() + ".ofd");
                // The packet and the stream are closed after each file, even on failure, while the
                // agent is reused across the loop.
                try (pa; out) {
                    ha.convert(pa, out);
                    out.flush();
                }
                System.out.println("压缩文件：" + f.getName() + "......结束......");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
