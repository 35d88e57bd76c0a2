/*
 * Prints File.hashCode, which comes from the path name, not the file contents, so the file need
 * not exist.
 */
package com.springboot.handle;

import java.io.File;

/**
 * 哈希值
 */
public class OfdHashCode_29 {

    /**
     * 输出文件对象的哈希值（由路径计算）
     */
    public static void main(String[] args) {
        File f = new File("D:\\1.ofd");
        System.out.println("文件的哈希值为:" + f.hashCode());
    }
}
