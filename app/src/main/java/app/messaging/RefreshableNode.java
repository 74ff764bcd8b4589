/*
 * CompletableType view whose refresh reads a nested TreeNode1062 field, discards the result, and
 * returns nothing.
 */
package app.messaging;

public final class RefreshableNode extends GraphQlTree implements CompletableType {
    public RefreshableNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final void refresh() {
        getCachedNullableTree(-153788555, TreeNode1062.class, 1577172042);
    }
}
