/*
 * Grafts annotations from one OFD file onto another. The first file is set as the packet's source,
 * the second is wrapped as the annotation input, and the agent writes the combined document to a
 * third path.
 */
package com.springboot.annot;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AnnotExportImport {
	public static void main(String[] args) {
		AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

		Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);

		try {
			packet.file(new Common(null, "ofd",
					new FileInputStream("D:\\1\\test1.ofd")));

			// This second file only supplies annotations and is wrapped as a packet entry rather
			// than set as the source.
			packet.graftingAnnotation(PackEntry.wrap(new FileInputStream("D:\\1\\test.ofd")));

			ha.convert(packet, new FileOutputStream("D:\\1\\test33.ofd"));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// Runs after success or failure, closing the agent.
				ha.close();
				System.out.println("结束......");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
