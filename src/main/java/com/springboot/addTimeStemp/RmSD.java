/*
 * Reads an OFD file from disk, has a remote conversion agent add a timestamp to it under a fixed
 * provider name, and writes the result to a new OFD file. A static block configures the agent
 * library once, when the class loads, so those settings are in place before main creates its
 * agent.
 */
package com.springboot.addTimeStemp;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.DefaultConvertConfig;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * 
 * *****************************************************************************<br>
 * <p>
 * 类型： java<br>
 * 描述： ofd添加时间戳<br>
 * <p>
 * ****************************************************************************<br>
 */
public class RmSD {

	static {
		// Runs once per class load, before main starts, and sets a limit of 4 threads and a value
		// of 100000 for both the connect timeout and the read timeout.
		AtomAgent.init(new DefaultConvertConfig() {

			public int getMaxThreadCount() {
				return 4;
			}

			public int getConnectTimeoutInMissecond(String host, int port) {
				return 100000;
			}

			public int getReadTimeoutInMissecond(String host, int port) {
				return 100000;
			}
		});
	}

	public static void main(String[] args) {

		AtomAgent ha = new AtomAgent("http://192.168.221.145:8090");
		Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);

		try {

			// file(Common file)
			// 用于指定待转换的源文件
			packet.file(new Common(null, "ofd",
					new FileInputStream("D:\\00005.ofd")));

			// The timestamp step is added after the source file is set. The output name below uses
			// a random UUID, so each run writes a new file instead of overwriting an earlier one.
			packet.addTimeStamp("Suwell_SDK");
			
	
			// convert(Packet packet, OutputStream out)
			ha.convert(packet, new FileOutputStream("D:\\convert_ofd\\" + UUID.randomUUID() + ".ofd"));

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// close Agent release HA Resource
			try {
				// The finally block runs after success or failure, so the agent is closed even
				// when conversion throws. The end message is printed only if close succeeds.
				ha.close();
				System.out.println("结束");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
