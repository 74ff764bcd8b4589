/*
 * The size of one tile of the call grid, in pixels; -1 for a size not known yet.
 */
package com.facebook.rtc.views.omnigrid;

public final class GridItemSize {
    public final int width;
    public final int height;

    public GridItemSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
