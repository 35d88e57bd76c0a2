// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.io;

public class FilenameUtils {

    /** The part of the name after its last dot, without the dot; "" when there is none. */
    public static String getExtension(String fileName) {
        return org.apache.commons.io.FilenameUtils.getExtension(fileName);
    }
}
