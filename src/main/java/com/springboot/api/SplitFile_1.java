/*
 * Splits a DOCX file using the page array 2, 3, 5, 7 through a conversion service agent and writes
 * the result to a ZIP output file. splitFile builds the split packet, attaches the input,
 * converts, and closes the agent in finally. main times the call.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SplitFile_1 {

    //连接转换服务的agent
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

	private void splitFile() {
		try {
	
			//创建按页拆分的packet对象
			Packet packet = Packet.commonSplit(new int[]{2,3,5,7});
			
			Common common = new Common("", "docx", new FileInputStream("D:\\测试文件.docx"));
			packet.file(common);
			
			//转换并输出拆分结果
			try (packet; FileOutputStream out = new FileOutputStream("D:\\convert_ofd\\splitFile_1.zip")) {
				agent.convert(packet, out);
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				
				agent.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
				
	}
	
	public static void main(String[] args) {
		
		long startTime = System.currentTimeMillis();
		
		SplitFile_1 splitFile = new SplitFile_1();
		splitFile.splitFile();
		
		long endTime = System.currentTimeMillis();
        System.out.println("转换结束，执行方法用时："+(endTime - startTime));
		
	}
}
