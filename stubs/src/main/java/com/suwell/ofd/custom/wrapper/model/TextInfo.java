// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

public class TextInfo {
    private final String text;
    private final String fontName;
    private final float fontSize;
    private String color;
    private Integer opacity;

    public TextInfo(String text, String fontName, float fontSize) {
        this.text = text;
        this.fontName = fontName;
        this.fontSize = fontSize;
    }

    public TextInfo(String text, String fontName, float fontSize, String color) {
        this(text, fontName, fontSize);
        this.color = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }
}
