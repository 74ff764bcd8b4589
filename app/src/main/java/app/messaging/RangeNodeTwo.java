/*
 * Describes a range entry with a start, a length and presence checks for each, plus a source link
 * built as IdHolder16. It uses the same field keys as RangeNode6.
 */
package app.messaging;

public final class RangeNodeTwo extends GraphQlTree implements TargetSummarySource {
    public RangeNodeTwo(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final SourceLinkSource getSourceLink() {
        return (SourceLinkSource) GraphQlTree.getCachedTreeStaticTwo(this, IdHolder16.class, -1115156601);
    }

    @Override
    public final int getStart() {
        // The start comes from the static RectFactory.readStart, while hasStart tests its own key
        // directly.
        return RectFactory.readStart(this);
    }

    @Override
    public final boolean hasEnd() {
        // Uses the key that getLength reads, so test hasEnd before relying on the length value.
        return hasFieldValue(-1106363674);
    }

    @Override
    public final boolean hasStart() {
        return hasFieldValue(-1019779949);
    }

    @Override
    public final int getLength() {
        return getIntValue(-1106363674);
    }
}
