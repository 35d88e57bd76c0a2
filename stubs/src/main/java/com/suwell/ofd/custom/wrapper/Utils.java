// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper;

import java.io.File;
import java.net.URI;

public class Utils {

    public static URI toURI(File file) {
        return file.toURI();
    }
}
