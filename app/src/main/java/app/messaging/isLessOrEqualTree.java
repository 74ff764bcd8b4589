/*
 * Holds an integer start and end, both read with getIntValue, and an anchor string. Unlike the
 * other views here, it offers no has-methods for its integers.
 */
package app.messaging;

public final class isLessOrEqualTree extends GraphQlTree implements isLessOrEqual {
    public isLessOrEqualTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public int getStart() {
        return getIntValue(-704742910);
    }

    @Override
    public String getAnchor() {
        return getCachedNullableString(26804852);
    }

    @Override
    public int getEnd() {
        return getIntValue(-8766069);
    }
}
