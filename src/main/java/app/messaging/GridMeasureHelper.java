/*
 * Adds each measured item to the next of laneTotal lanes in turn and tracks the longest lane;
 * hasRoom compares it with limitSpan when orientation is 1, otherwise with fixedSpan.
 */
package app.messaging;

public final class GridMeasureHelper implements OffsetAccumulator {

    public int orientation;
    public int fixedSpan;
    public int limitSpan;

    public int laneTotal;

    // Current lane
    public int cursor = 0;
    public int[] laneSpans;

    public int maxOffset = 0;

    @Override
    public void accumulate(final ScrollDelta2 scrollDelta, final int width, final int height) {
        // laneSpans needs laneTotal entries; e.g. two lanes and heights 5, 7, 3 give lanes of 8
        // and 7 and a maxOffset of 8.
        this.laneSpans[this.cursor] += this.orientation == 1 ? height : width;
        this.maxOffset = Math.max(this.maxOffset, this.laneSpans[this.cursor]);
        this.cursor++;
        if (this.cursor == this.laneTotal) {
            this.cursor = 0;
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
