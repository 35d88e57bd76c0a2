/*
 * Converts a PDF to OFD and applies a digital signature whose appearance is an image on all pages.
 * A certificate id and password identify the signing credential, and SignInfo pairs them with the
 * visual content and the position. The signature call receives the image-based SignInfo, the
 * provider name and a true flag. Each checked exception type is caught and printed, and the agent
 * is closed in finally.
 */
package com.springboot.api;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;
import com.suwell.ofd.custom.wrapper.model.SignInfo;
import com.suwell.ofd.custom.wrapper.model.TextInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 数字签名
 */
public class AddSignature_8 {
    /**
     * Created with the instance and closed at the end of addSignature.
     */
    AtomAgent ha = new AtomAgent("http://127.0.0.1:8090");

    private void addSignature() {
        try {
            Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
            Common common = new Common(null, "pdf",
                    new FileInputStream(new File("D:/cs.pdf")));
            packet.file(common);
            // The certificate id and password are literals and are passed into both SignInfo
            // objects built below.
            String certID = "9a6fe709143103ff"; // 证书
            String password = "<cert-password>";   // 密码
            TextInfo textInfo = new TextInfo("我是数字签名", "simsun", 20f);  //签名的文本图片信息
            // A single all-pages position object is shared by both SignInfo instances.
            MarkPosition position = new MarkPosition(MarkPosition.INDEX_ALL);

            SignInfo<TextInfo> textInfoSignInfo = new SignInfo(certID, password, textInfo, position);

            // This form takes a wrapped image file, its type "png" and two flags in place of text
            // content.
            SignInfo<PackEntry> sign2 = new SignInfo(certID, password,
                    PackEntry.wrap(new File("D:/a.png")),
                    position,
                    "png",
                    true,
                    true);
            // The arguments are the provider name, a true flag and the image-based SignInfo.
            packet.signature("Suwell_SDK", true, sign2);
            ha.convert(packet, new FileOutputStream("D:/addSign2.ofd"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        } catch (ConvertException ce) {
            ce.printStackTrace();
        } catch (PackException pe) {
            pe.printStackTrace();
        } finally {
            try {
                ha.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        AddSignature_8 obj = new AddSignature_8();
        obj.addSignature();
        System.out.println("结束...");
    }
}
