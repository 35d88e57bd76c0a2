// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

/**
 * One page number style; only the settings that were set travel in the packet.
 */
public class PageNumber {
    private String pageRange;
    private String x;
    private String y;
    private String pagePadding;
    private String fontName;
    private Float fontSize;
    private String foreColor;
    private String pageNumberFormat;
    private Integer startNumber;
    private Integer step;

    public void setPageRange(String pageRange) {
        this.pageRange = pageRange;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

    public void setPagePadding(String pagePadding) {
        this.pagePadding = pagePadding;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setForeColor(String foreColor) {
        this.foreColor = foreColor;
    }

    public void setPageNumberFormat(String pageNumberFormat) {
        this.pageNumberFormat = pageNumberFormat;
    }

    public void setStartNumber(int startNumber) {
        this.startNumber = startNumber;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
