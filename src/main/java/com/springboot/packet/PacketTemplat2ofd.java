/*
 * Fills an OFD template with data from an XML file through the service's template pack type and
 * writes the generated OFD to disk. The agent is closed afterward.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Template;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PacketTemplat2ofd {
	/**
	 * This agent uses port 8091.
	 */
	AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");
	private void demo() {
		try {
			Packet packet = new Packet("common.template", Const.Target.OFD);
			InputStream temp = new FileInputStream(new File("D:\\formbuild.ofd"));
			InputStream data = new FileInputStream(new File("D:\\formbuild.xml"));
			// Template pairs a name with the template stream and the data stream. It goes into the
			// packet through data, not file.
			Template t = new Template("套转生成ofd", temp, data);
			packet.data(t);
			// Packet and output stream close after convert, the output stream first.
			try (packet; FileOutputStream out = new FileOutputStream("D:\\convert\\套转.ofd")) {
				agent.convert(packet, out);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ConvertException e) {
			e.printStackTrace();
		} catch (PackException e) {
			e.printStackTrace();
		} finally {
			try {
				agent.close();
				// Printed only when agent.close completes without an IOException.
				System.out.println("close");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void main(String[] args) {
		PacketTemplat2ofd template2ofd = new PacketTemplat2ofd();
		template2ofd.demo();
	}
}
