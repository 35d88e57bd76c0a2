/*
 * Adds a text signature to an OFD file and writes the signed result to a new OFD through a
 * conversion service agent. addSignature builds a TextInfo and a MarkPosition, then combines them
 * with a certificate id and password in a SignInfo. It passes that with a provider name and a lock
 * flag, and closes the agent in finally.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.PackEntry;
import com.suwell.ofd.custom.wrapper.model.MarkPosition;
import com.suwell.ofd.custom.wrapper.model.SignInfo;
import com.suwell.ofd.custom.wrapper.model.TextInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AddSignature_24 {
    //连接转换服务的agent
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void addSignature(){
        try {
            //待设置文件
            File srcFile = new File("D:/test/123.ofd");
            //转换后的输出文件流
            OutputStream out = new FileOutputStream(new File("D:\\convert\\addSignature_text.ofd"));
            //签名提供者
            String addSignatureProvider = "Suwell_SDK";
            //是否锁定文件
            boolean islock = true;
            //文字签名
            String eCertID = "9a6fe709143103ff";
            String ePassWord = "123456";
            //文字内容
            TextInfo textInfo = new TextInfo("我是签名", "黑体", 20f, "#000000");
            // new int[1] is an array holding the single value 0, so the position gets the page
            // array {0}.
            MarkPosition markPosition = new MarkPosition(new int[1]);
            // The raw SignInfo constructor makes this assignment to SignInfo<TextInfo> unchecked.
            SignInfo<TextInfo> signInfo = new SignInfo(eCertID, ePassWord, textInfo, markPosition, true, true);
            //图片签名方式
            new SignInfo(eCertID, ePassWord, PackEntry.wrap(new File("D:/1.jpg")), markPosition, "jpg", true, true);

            // signInfo carries the text content, font, size 20 and color #000000 built above; out
            // is closed after the call.
            try (out) {
                agent.addSignature(srcFile, out ,addSignatureProvider,islock,signInfo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                //关闭已经开启的资源
                agent.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The completion line prints even if addSignature caught an exception.
     */
    public static void main(String[] args) {
        AddSignature_24 ofdAddSign = new AddSignature_24();
        ofdAddSign.addSignature();
        System.out.println("转换结束......");
    }
}
