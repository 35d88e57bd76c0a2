/*
 * Packages one WPS file, wrapped with an MD5 digest and a preset hash, into a packet. That packet
 * is written straight to a zip-named file without calling the service.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.Hex;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PacketMD5 {
	AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

	private void demo() {
		try {
			Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
			//指定hash算法,及具体的hash值
			PackEntry file = PackEntry.wrap(new File("D:\\公文附件001.wps"), MessageDigest.getInstance("MD5"));
			// The 32 hex characters decode to 16 bytes, the length of an MD5 digest.
			file.setHash(Hex.decodeHex("1fbc02e98dfc013da817019752cfe191".toCharArray()));
			packet.file(new Common("File1", "wps", 100, file));
			try (packet; FileOutputStream out = new FileOutputStream("d:\\md5__4.zip")) {
				// pack writes the packet itself to the stream. The other demos pass their packet
				// to agent.convert instead.
				packet.pack(out);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (PackException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			// Reached only if MessageDigest.getInstance finds no provider for MD5.
			e.printStackTrace();
		} finally {
			try {
				agent.close();
				System.out.println(".....");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void main(String[] args) {
		PacketMD5 packetMD5 = new PacketMD5();
		packetMD5.demo();
	}
}
