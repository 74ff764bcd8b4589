/*
 * Combines a RangeBounds node with a unit string. ItemAttributes reaches it through getRange, so
 * the path runs attributes, then range, then bounds.
 */
package app.messaging;

public final class RangeHolder4 extends GraphQLTreeNode implements ActionHolder20 {
    public RangeHolder4(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ActionPair3 getBounds() {
        return (ActionPair3) getCachedNullableTree(-1405959847, RangeBounds.class, -97949112);
    }

    @Override
    public String getUnit() {
        return getCachedNullableString(-160985414);
    }
}
