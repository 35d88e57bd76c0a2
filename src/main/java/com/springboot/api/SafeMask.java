/*
 * Attaches a SafeMaskInfo to an OFD file and reconverts it to OFD through a conversion service
 * agent. main fills the SafeMaskInfo with permission flags, an open count of 2, one print copy and
 * a validity window from now to a fixed end time. It hands that to packet.safeMask and then
 * converts into the output stream.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.SafeMaskInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SafeMask {
	
	/**
	 * The agent is static and shared; closing it in main's finally ends its use for the run.
	 */
	static AtomAgent agent = new AtomAgent("http://127.0.0.1:8091/");

	/**
	 * There is no catch, so errors propagate out of main after the finally closes the packet and
	 * the agent.
	 */
	public static void main(String[] args) throws Exception {
		Packet packet = new Packet(Const.PackType.COMMON,Const.Target.OFD);
		try {
			packet.file(new Common("test","ofd",new FileInputStream("D:\\11002233.ofd")));
	
			SafeMaskInfo safeMaskInfo = new SafeMaskInfo("12345678");
			safeMaskInfo.setAnnot(false);
			safeMaskInfo.setAutoDestroy(true);
			safeMaskInfo.setCopy(false);
			safeMaskInfo.setDecryptSeal(true);
			safeMaskInfo.setEdit(false);
			safeMaskInfo.setExport(false);
			safeMaskInfo.setOpenCount(2);
			//是否可以打印,true为可以打印
			safeMaskInfo.setPrintable(true);
			safeMaskInfo.setPrintCopies(1);
			//true为可以截屏
			safeMaskInfo.setPrintScreen(false);
			//另存，true为可以另存
			safeMaskInfo.setSaveAs(false);
			safeMaskInfo.setSignature(false);
			//可用开始时间
			safeMaskInfo.setStartDate(new Date());

			//可用结束时间
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			safeMaskInfo.setEndDate(sdf.parse("2022-03-21 00:00:00"));
			packet.safeMask(safeMaskInfo);
	
			//转换成ofd
			try (FileOutputStream out = new FileOutputStream("D:\\110022334455.ofd")) {
				agent.convert(packet, out);
			}
		
		} finally {
			
		try {
			
			packet.close();
			agent.close();
			System.out.println("执行结束");
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	}
}
