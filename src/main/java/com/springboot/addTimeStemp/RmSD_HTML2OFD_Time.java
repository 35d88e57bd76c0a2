/*
 * Converts a web page, given by a URI, to OFD with a timestamp added, and writes it to a fixed
 * path. The static block configures the agent library when the class loads. The packet then
 * carries the source and the timestamp step, and convert sends it through the agent and writes the
 * returned document to the file stream.
 */
package com.springboot.addTimeStemp;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.DefaultConvertConfig;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;

/**
 * 
 * *****************************************************************************<br>
 * <p>
 * 类型： java<br>
 * 描述： html转ofd并添加时间戳<br>
 * <p>
 * ****************************************************************************<br>
 */
public class RmSD_HTML2OFD_Time {

	static {
		// Runs before main, allowing at most 4 threads and setting the connect and read timeouts
		// both to 100000.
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

		AtomAgent ha = new AtomAgent("http://172.16.14.218:8090");
		Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);

		try {

			// file(Common file)
			// 用于指定待转换的源文件
			packet.file(new Common(null, "html", new URI("https://www.baidu.com")));

			// The source here is a URI with type "html" rather than a file stream, and the
			// timestamp uses the same provider name string as in the OFD example.
			packet.addTimeStamp("Suwell_SDK");

			// convert(Packet packet, OutputStream out)
			ha.convert(packet, new FileOutputStream("D:\\change-test\\html\\out\\html1.ofd"));
			// Reached only when convert returns without throwing.
			System.out.println("执行成功");
		} catch (Exception e) {
			// A failure in building the URI, the packet or the conversion is printed and not
			// rethrown, so main still ends normally and the finally block runs.
			e.printStackTrace();
		} finally {
			try {
				// The packet is closed first; if that throws, the agent stays open.
				packet.close();
				ha.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
