// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

import com.suwell.ofd.custom.wrapper.Const;

/**
 * How a web page is laid out on paper; only the settings that were set travel in the packet.
 */
public class WebArgument extends Argument {
    private Integer pageWidth;
    private Integer pageHeight;
    private Pair<Const.WebMargin, Float>[] margins;
    private Const.PageSize pageSize;
    private Float firstTop;
    private Const.PaperMargin paperMargin;
    private Const.Opinion paperBackgrounds;
    private Const.Opinion landScape;

    @SafeVarargs
    public final void setWebPageSize(int width, int height, Pair<Const.WebMargin, Float>... margins) {
        this.pageWidth = width;
        this.pageHeight = height;
        this.margins = margins;
    }

    public void setWebPageSize(Const.PageSize pageSize) {
        this.pageSize = pageSize;
    }

    public void setFirstTop(float firstTop) {
        this.firstTop = firstTop;
    }

    public void setPaperMargin(Const.PaperMargin paperMargin) {
        this.paperMargin = paperMargin;
    }

    public void setPaperBackgrounds(Const.Opinion paperBackgrounds) {
        this.paperBackgrounds = paperBackgrounds;
    }

    public void setLandScape(Const.Opinion landScape) {
        this.landScape = landScape;
    }
}
