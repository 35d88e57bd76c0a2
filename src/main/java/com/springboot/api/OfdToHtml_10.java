/*
 * Packs an HTML page and the files under its folder into one bundle and converts that bundle to
 * OFD through a conversion service agent. main seeds the bundle with the page, then calls
 * allfilelist, which walks the folder recursively and adds each resource under a relative,
 * forward-slash name. main then converts the bundle and closes the packet and the agent in
 * finally.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.GetTogether;
import com.suwell.ofd.custom.wrapper.model.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *  把 html 及其资源文件打包转换为 ofd
 */
public class OfdToHtml_10 {
	public static void main(String[] args) {
	    ////连接URL端口
		AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
		////初始化Packet变量
		Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        
		try {
			
			////获取html资源打包路径
			GetTogether getTogether = GetTogether.build(new Pair("singleTest.html", 
					PackEntry.wrap(new File("D:\\jsapi\\singleTest.html"))));
			String replacePath = "D:\\jsapi\\";
		    ////打包所有文件html加入到 ofd 中
			allfilelist(new File("D:\\jsapi\\"),getTogether,replacePath);
			packet.file(new Common(null,"html", getTogether));
			
            ////转换并保存到目标文件
		    try (FileOutputStream out = new FileOutputStream("D:\\ofd\\test_css.ofd")) {
		    	agent.convert(packet, out);
		    }
		    
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				packet.close();
                agent.close();
                System.out.println("结束......");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	static void allfilelist(File dir,GetTogether getTogether,String replacePath) {
		
		// listFiles returns null when dir is not a readable directory, so the starting folder must
		// exist.
		File[] files = dir.listFiles();
			
		for(int i=0;i<files.length;i++) {
		
			if(files[i].isDirectory()) {
				allfilelist(files[i], getTogether,replacePath);
			}
			else {
			    // The entry name is the file path with replacePath removed and backslashes turned
			    // into slashes. For example, css\a.css under the prefix becomes css/a.css.
			    getTogether.addItem(new Pair(
					files[i].getPath().replace(replacePath, "").replace("\\", "/"), PackEntry.wrap(files[i])));
			
			    System.out.println("输出html资源包文件： " + files[i].getPath().replace(replacePath, "").replace("\\", "/"));
				System.out.println("输出html资源包文件路径： " + files[i].getPath());
			}
		}
		
	}	
	
}
