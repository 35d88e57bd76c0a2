// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

public class ImageArgument extends Argument {

    public enum Type { jpg, png }

    private Type targetFormat;

    public ImageArgument setTargetFormat(Type targetFormat) {
        this.targetFormat = targetFormat;
        return this;
    }
}
