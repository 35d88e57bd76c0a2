/*
 * Converts a PNG and a DOCX together into one OFD and stamps document metadata and custom
 * properties onto it. Every metadata call stores a text value under a key constant, and all of
 * them are made on the packet before the single convert call.
 */
package com.springboot.packet;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.agent.ConvertException;
import com.suwell.ofd.custom.wrapper.Const;
import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;
import com.suwell.ofd.custom.wrapper.model.Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddMetadata {
    /**
     * 添加元数据
     */
    public void testAddMetaData() {
        AtomAgent agent = new AtomAgent("http://127.0.0.1:8090");
        Packet packet = new Packet(Const.PackType.COMMON, Const.Target.OFD);
        try {
            // Both sources go into the same packet in this order; the image passes the int 600 and
            // the document the float 100f as the third argument.
            packet.file(new Common("1", "png", 600, new FileInputStream(new File("D:\\a.png"))));    //图片
            packet.file(new Common("2", "docx", 100f, new FileInputStream(new File("D:\\原文件.docx"))));    //word文件

            //自定义属性
            packet.metadata(Const.Meta.CUSTOM_DATAS, "test1=45,test2=张三");

            //metadata
            packet.metadata(Const.Meta.DOC_ID, "111");    //文档ID
            // Each standard field is set once under its own key; the custom-data entry above packs
            // two key=value pairs, test1 and test2, into one comma-separated string.
            packet.metadata(Const.Meta.AUTHOR, "我是元数据文档作者");    //作者
            packet.metadata(Const.Meta.TITLE, "我是元数据文档标题");    //标题
            packet.metadata(Const.Meta.ABSTRACT, "我是元数据文档摘要");    //摘要
            packet.metadata(Const.Meta.SUBJECT, "我是元数据文档主题");    //主题
            packet.metadata(Const.Meta.DOC_USAGE, "我是元数据文档类型");    //文档类型
            packet.metadata(Const.Meta.MOD_DATE, "2021-01-10");    //修改日期
            packet.metadata(Const.Meta.CREATOR, "我是元数据创建者");    //创建者

            // The output stream is opened inline; finally closes the packet and the agent after
            // either conversion or failure.
            agent.convert(packet, new FileOutputStream("D:\\customdata2.ofd"));
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            try {
                packet.close();
                agent.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) throws PackException, IOException, ConvertException {
        AddMetadata ad = new AddMetadata();
        ad.testAddMetaData();
        System.out.println("--------结束-----------");
    }
}
