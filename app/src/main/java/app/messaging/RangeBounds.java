/*
 * Reads a range's minimum and maximum as strings rather than numbers. RangeHolder4 pairs these
 * bounds with a unit string.
 */
package app.messaging;

public final class RangeBounds extends GraphQLTreeNode implements ActionPair3 {
    public RangeBounds(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getMinimum() {
        return getCachedNullableString(-428636735);
    }

    @Override
    public String getMaximum() {
        return getCachedNullableString(-402824823);
    }
}
