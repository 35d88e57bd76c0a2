/*
 * Converts one OFD file into a TIFF and a separate image file through a conversion service agent.
 * ofdConvertImage builds two packets from the same input and gives both identical MergeImage
 * arguments. It then converts each packet into its own output stream and closes the agent last, in
 * finally. main times the whole run in milliseconds.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/*
 * OFD文档转Image
 */
public class OfdConvertImage_7_3 {
	
	//连接转换服务的agent
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
	
	private void ofdConvertImage() {
		try {		
			//创建输出目标为tiff的packet，创建输出目标为img的packet
			Packet packet_tiff = new Packet("merge.ofd2image", Const.Target.TIFF);
			Packet packet_img = new Packet("merge.ofd2image", Const.Target.IMAGE);
			packet_tiff.file(new Common(null, "ofd", new FileInputStream("D:\\测试.ofd")));
			// Each packet is given its own FileInputStream on the same file, so the two
			// conversions do not share one stream.
			packet_img.file(new Common(null, "ofd", new FileInputStream("D:\\测试.ofd")));
			
			//设置选择图片，选择图片导出的分辨率
			Pair pair_imgSplit = new Pair("retain", "2,3,5");
			Pair pair_imgDpi = new Pair("dpi", "96");
			// Both packets receive the same retain and dpi pairs, so the two outputs are built
			// from the same selection and resolution.
			packet_tiff.invoke(null,null,"MergeImage", new Pair[]{pair_imgSplit, pair_imgDpi});
			packet_img.invoke(null,null,"MergeImage", new Pair[]{pair_imgSplit, pair_imgDpi});
			
			//转换成tiff,转换成img
			try (packet_tiff; FileOutputStream out1 = new FileOutputStream("D:\\convert_ofd\\OfdConvertImage_7_3.tiff")) {
				agent.convert(packet_tiff, out1);
			}
			// Each try closes its packet and output stream. An exception in the TIFF block jumps
			// to the catch, so the image block then does not run.
			try (packet_img; FileOutputStream out2 = new FileOutputStream("D:\\convert_ofd\\OfdConvertImage_7_3.bmp")) {
				agent.convert(packet_img, out2);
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
	
	public static void main( String[] args )
    {
		long startTime = System.currentTimeMillis();
		
		OfdConvertImage_7_3 ofdConvertImage = new OfdConvertImage_7_3();
		ofdConvertImage.ofdConvertImage();
		
		long endTime = System.currentTimeMillis();
        System.out.println("转换结束，执行方法用时："+(endTime - startTime));
		
    }
}
