// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.wrapper.model;

import com.suwell.ofd.custom.wrapper.Const;

/**
 * Where a mark goes: a box (x, y, width, height, or only width and height) on the listed pages
 * and page ranges, with optional tiling, rotation, margins and alignment.
 */
public class MarkPosition {
    /** Every page of the document. */
    public static final int[] INDEX_ALL = {-1};

    private Float x;
    private Float y;
    private Float width;
    private Float height;
    private int[] pages;
    private Pair<Integer, Integer>[] ranges;
    private Boolean tile;
    private Float xStep;
    private Float yStep;
    private Integer rotate;
    private float[] margin;
    private Const.XAlign xAlign;
    private Const.YAlign yAlign;

    public MarkPosition(int[] pages) {
        this.pages = pages;
    }

    public MarkPosition(float width, float height, int[] pages) {
        this(pages);
        this.width = width;
        this.height = height;
    }

    public MarkPosition(float x, float y, float width, float height, int[] pages) {
        this(width, height, pages);
        this.x = x;
        this.y = y;
    }

    @SafeVarargs
    public MarkPosition(float x, float y, float width, float height, Pair<Integer, Integer>... ranges) {
        this(x, y, width, height, null, ranges);
    }

    @SafeVarargs
    public MarkPosition(float x, float y, float width, float height, int[] pages, Pair<Integer, Integer>... ranges) {
        this(x, y, width, height, pages);
        this.ranges = ranges;
    }

    public void setTile(boolean tile) {
        this.tile = tile;
    }

    public void setxStep(float xStep) {
        this.xStep = xStep;
    }

    public void setyStep(float yStep) {
        this.yStep = yStep;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setMargin(float top, float right, float bottom, float left) {
        this.margin = new float[]{top, right, bottom, left};
    }

    public void setxAlign(Const.XAlign xAlign) {
        this.xAlign = xAlign;
    }

    public void setyAlign(Const.YAlign yAlign) {
        this.yAlign = yAlign;
    }
}
