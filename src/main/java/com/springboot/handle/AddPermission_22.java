/*
 * Applies a set of document permissions to an XLS file and writes the result as OFD through a
 * conversion service agent. addPermission fills a map keyed by Const.Perm with boolean flags, a
 * print copy count, and start and end validity dates. It hands the map to addPermission with the
 * source file and output stream, and closes the agent in finally.
 */
package com.springboot.handle;

import com.suwell.ofd.custom.agent.AtomAgent;
import com.suwell.ofd.custom.wrapper.Const;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

public class AddPermission_22 {
    //连接转换服务的agent
    AtomAgent agent = new AtomAgent("http://127.0.0.1:8091");

    private void addPermission(){
        try {
            //待设置文件
            File srcFile = new File("D:\\测试文件.xls");
            //转换后的输出文件流
            OutputStream out = new FileOutputStream("D:\\convert\\addPermission_3.ofd");
            //封装文档权限对象
            Map<Const.Perm, Object> map = new HashMap<>();
            //是否允许批注
            map.put(Const.Perm.ANNOT,false);
            //是否支持水印
            map.put(Const.Perm.WATERMARK,false);
            //是否复制
            map.put(Const.Perm.COPY,false);
            //是否打印
            map.put(Const.Perm.PRINT,true);
            //打印份数
            map.put(Const.Perm.PRINT_COPIES,2);
            //是否支持另存
            map.put(Const.Perm.SAVE_AS,false);
            //是否支持导出
            map.put(Const.Perm.EXPORT,false);
            //是否支持签章
            map.put(Const.Perm.SIGNATURE,false);
            //结束时间
            map.put(Const.Perm.VALID_END, Date.valueOf("2022-03-11"));
            //开始时间
            map.put(Const.Perm.VALID_START, Date.valueOf("2019-07-01"));
            // The map is passed whole; out is closed after the call.
            try (out) {
                // The map holds ten distinct Const.Perm keys with mixed value types. These are
                // Boolean flags, the Integer 2 for print copies, and two java.sql.Date values that
                // Date.valueOf parses from yyyy-mm-dd text.
                agent.addPermission(srcFile, out, map);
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
     * The completion line prints even if addPermission caught an exception.
     */
    public static void main(String[] args) {
        AddPermission_22 ofdAddPermission = new AddPermission_22();
        ofdAddPermission.addPermission();
        System.out.println("转换结束-------------------");
    }
}
