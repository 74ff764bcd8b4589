/*
 * Returns the ItemStatusQuery beneath a result node, looked up through the cached nullable-tree
 * accessor.
 */
package app.messaging;

public final class ItemStatusResult extends GraphQLTreeNode implements StatusResultBase {
    public ItemStatusResult(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StatusQueryBase getStatusResult() {
        return (StatusQueryBase) getCachedNullableTree(92645877, ItemStatusQuery.class, 64681221);
    }
}
