/*
 * Entry to the status chain, leading to StatusHolderNode, then StatusListNode, then the
 * StatusNode12 entries.
 */
package app.messaging;

public final class StatusRootNode extends GraphQlTree implements ListHolderI {
    public StatusRootNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderH getStatusHolder() {
        return (ListHolderH) getCachedNullableTree(-1439954929, StatusHolderNode.class, -726556012);
    }
}
