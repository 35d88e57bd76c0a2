// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper;

import java.util.HexFormat;

public class Hex {

    public static byte[] decodeHex(char[] data) {
        return HexFormat.of().parseHex(new String(data));
    }
}
