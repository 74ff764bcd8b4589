/*
 * Keeps a running offset along one axis: orientation 1 adds b and compares the total with sizeB,
 * and any other orientation adds a and compares with sizeA. For example, with orientation 1 and
 * sizeB 300, two accumulate calls with b 150 reach 300, and hasRemaining turns false.
 */
package app.messaging;

public final class OffsetTracker implements OffsetAccumulator {
    public final /* synthetic */ int orientation;
    public final /* synthetic */ int sizeA;
    public final /* synthetic */ int sizeB;
    public int offset = 0;

    public OffsetTracker(int i, int i2, int i3) {
        this.sizeA = i;
        this.sizeB = i2;
        this.orientation = i3;
    }

    @Override
    public void accumulate(ScrollDelta2 scrollDelta, int a, int b) {
        this.offset += this.orientation == 1 ? b : a;
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public boolean hasRemaining() {
        return this.offset < (this.orientation == 1 ? this.sizeB : this.sizeA);
    }
}
