/*
 * A mutable holder of a label, detail text and two offsets, each returned unchanged by its
 * PageSizeSource getter; the offsets are 0 until assigned.
 */
package app.messaging;

public final class PageSizeInfo implements PageSizeSource {
    public long offsetX;
    public long offsetY;
    public String label;
    public String detail;

    @Override // X.PageSizeSource
    public String getLabel() {
        return this.label;
    }

    @Override // X.PageSizeSource
    public String getDetail() {
        return this.detail;
    }

    @Override // X.PageSizeSource
    public long getOffsetX() {
        return this.offsetX;
    }

    @Override // X.PageSizeSource
    public long getOffsetY() {
        return this.offsetY;
    }
}
