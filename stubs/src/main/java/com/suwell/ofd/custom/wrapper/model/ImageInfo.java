// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

import com.suwell.ofd.custom.wrapper.PackEntry;

public class ImageInfo {
    private final PackEntry image;
    private final String type;
    private final int opacity;
    private final boolean tile;

    public ImageInfo(PackEntry image, String type, int opacity, boolean tile) {
        this.image = image;
        this.type = type;
        this.opacity = opacity;
        this.tile = tile;
    }
}
