/*
 * Sends four local input files of mixed formats to an AtomAgent at a local address and writes the
 * single PDF it returns into one output file; main creates an instance and runs the conversion
 * once.
 */
package com.springboot.single;

import com.suwell.ofd.custom.agent.AtomAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
*
*   offs多个文件生成PDF
*
*/
public class OfficesToPDF_11 {

    /**
     * Closed in the finally block of offs2Pdf, so each instance is good for only one conversion.
     */
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    /**
     * 多个offs转PDF
     */

    private void offs2Pdf() {
        List<File> fileList =new ArrayList<File>();
        // Declared outside the try so the finally block can close it; it stays null if opening the
        // output file fails.
        OutputStream out = null;
        try {
            fileList.add(new File("D:/测试文件.docx"));
            fileList.add(new File("D:/公文附件002.doc"));
            fileList.add(new File("D:/a.pdf"));
            fileList.add(new File("D:\\b.ofd"));
            out = new FileOutputStream(new File("D:/convert_ofd/offices_pdf.pdf"));
            agent.OFDToPDF(fileList, out);
        } catch (Exception e) {
            // Failures are printed, not rethrown, so main still prints its completion message.
            e.printStackTrace();
        } finally {
            try {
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
        OfficesToPDF_11 offices2pdf = new OfficesToPDF_11();
        offices2pdf.offs2Pdf();
        System.out.println("转换结束......");
    }
}
