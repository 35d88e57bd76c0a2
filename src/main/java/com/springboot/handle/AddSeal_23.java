/*
 * Applies a seal to a DOCX document and writes the result as OFD through a conversion service
 * agent. addSeal builds a SealInfo from a native type, an identifier string, four float values, a
 * password string and an integer. It passes that with a provider name and a null oesClass, and
 * closes the agent in finally.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.model.SealInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AddSeal_23 {
    //连接转换服务的agent
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");

    private void addSeal(){
        try {
            //待设置文件
            File srcFile = new File("D:/test.docx");
            //转换后的输出文件流
            OutputStream out = new FileOutputStream("D:\\convert\\addSeal_9.ofd");
            //签章提供者
            String addSealProvider = "Suwell_SDK";
            String oesClass = null;
            SealInfo sealInfo = new SealInfo(SealInfo.NativeType.All,"2d7c5856-c55f-47c1-8b3c-466bddc60f46",10f,10f,200f,200f,"123456",0);
            // oesClass is passed as null; out is closed after the call.
            try (out) {
                agent.addSeal(srcFile, out,addSealProvider, oesClass,sealInfo);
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
     * The completion line prints even if addSeal caught an exception.
     */
    public static void main(String[] args) {
        AddSeal_23 ofdAddSeal = new AddSeal_23();
        ofdAddSeal.addSeal();
        System.out.println("转换结束-----------------");
    }
}
