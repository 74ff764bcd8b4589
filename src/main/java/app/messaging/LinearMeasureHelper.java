/*
 * Measures items laid out in lines: each item ends at the current line's start plus its extent,
 * maxOffset keeps the furthest end, and a line closes on a full-span item or when its spans total
 * itemsPerLine.
 */
package app.messaging;

public final class LinearMeasureHelper implements OffsetAccumulator {

    public int orientation;
    public int fixedSpan;
    public int limitSpan;

    public int itemsPerLine;

    // Current line
    public int laneStart = 0;
    public int laneCount = 0;

    public int maxOffset = 0;

    @Override
    public void accumulate(final ScrollDelta2 scrollDelta, final int width, final int height) {
        Preconditions.checkNotNullParameter(scrollDelta, 0);

        this.maxOffset = Math.max(this.maxOffset, this.laneStart + (this.orientation == 1 ? height : width));

        // Start a new line if full span or if current line has reached its span count
        if (scrollDelta.isFullSpan() || (this.laneCount += scrollDelta.getSpan()) == this.itemsPerLine) {
            this.laneCount = 0;
            this.laneStart = this.maxOffset;
        }
    }

    @Override
    public int getMaxOffset() {
        return this.maxOffset;
    }

    @Override
    public boolean hasRoom() {
        return this.maxOffset < (this.orientation == 1 ? this.limitSpan : this.fixedSpan);
    }
}
