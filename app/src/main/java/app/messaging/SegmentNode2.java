/*
 * Segment view with an int index and a name; it reads the index under the same key as RegionNode2.
 */
package app.messaging;

public final class SegmentNode2 extends GraphQlTree implements HasRankedLabel {
    public SegmentNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasRankedLabel
    public int getIndex() {
        return getIntValue(100346066);
    }

    @Override // app.messaging.HasRankedLabel
    public String getName() {
        return getStringName();
    }
}
