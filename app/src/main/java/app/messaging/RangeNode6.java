/*
 * Describes one range entry: a start, a length, presence checks for each, and a target reference
 * built as OwnerHolder6.
 */
package app.messaging;

public final class RangeNode6 extends GraphQlTree implements ItemEntrySource {
    public RangeNode6(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final TargetRefSource getRange() {
        return (TargetRefSource) GraphQlTree.getCachedTreeStaticTwo(this, OwnerHolder6.class, 1221006983);
    }

    @Override
    public final int getStart() {
        // The start is read by the static RectFactory.readStart, while hasStart tests key
        // -1019779949 directly.
        return RectFactory.readStart(this);
    }

    @Override
    public final boolean hasEnd() {
        // Tests the same key that getLength reads. Call hasEnd before relying on the int that
        // getLength returns.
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
