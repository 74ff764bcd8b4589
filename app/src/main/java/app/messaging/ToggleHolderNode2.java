/*
 * Implements Refreshable4 over a tree node that offers an optional ToggleNode11 refresh state,
 * built through the cached nullable-tree lookup, and a refresh call that touches one boolean
 * field.
 */
package app.messaging;

public final class ToggleHolderNode2 extends GraphQLTreeNode implements Refreshable4 {
    public ToggleHolderNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public void refresh() {
        // The flag is read but its value is not returned.
        super.getBooleanValue(-756277092);
    }

    @Override
    public RefreshStateRef getRefreshState() {
        return (RefreshStateRef) super.getCachedNullableTree(1843542814, ToggleNode11.class, -1025789543);
    }
}
