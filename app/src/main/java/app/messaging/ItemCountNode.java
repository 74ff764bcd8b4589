/*
 * Count node whose hasCount checks the same key getCount reads, letting callers tell an absent
 * count from a stored one.
 */
package app.messaging;

public final class ItemCountNode extends GraphQLTreeNode implements CountNode18 {
    public ItemCountNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean hasCount() {
        return hasFieldValue(94851343);
    }

    @Override
    public int getCount() {
        return getIntValue(94851343);
    }
}
