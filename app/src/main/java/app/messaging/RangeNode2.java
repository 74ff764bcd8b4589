/*
 * Describes one range within a span list: an integer offset and length, each read by its own key,
 * plus an optional caption child read as a CaptionNode.
 */
package app.messaging;

public final class RangeNode2 extends GraphQlTree implements RangeHolder22 {
    public RangeNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final TextHolderAC getCaption() {
        return (TextHolderAC) getCachedNullableTree(-1298275357, CaptionNode.class, 642830274);
    }

    @Override
    public final int getOffset() {
        return getIntValue(-1019779949);
    }

    @Override
    public final int getLength() {
        return getIntValue(-1106363674);
    }
}
