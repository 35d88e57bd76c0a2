// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

import com.suwell.ofd.custom.wrapper.Const;

import java.util.HashMap;
import java.util.Map;

/**
 * A seal: its type, id, place and size, password and page, plus extra signing options.
 */
public class SealInfo {

    public enum NativeType { All, Normal }

    private final NativeType type;
    private final String sealId;
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final String password;
    private final int page;
    private final Map<Const.SignatureExtendKey, Object> extend = new HashMap<>();

    public SealInfo(NativeType type, String sealId, float x, float y, float width, float height, String password, int page) {
        this.type = type;
        this.sealId = sealId;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.password = password;
        this.page = page;
    }

    public Map<Const.SignatureExtendKey, Object> getExtend() {
        return extend;
    }
}
