/*
 * Entry to the detail chain; shares StatusRootNode's key but builds a StatusDetailHolderNode as
 * the child.
 */
package app.messaging;

public final class StatusDetailRootNode extends GraphQlTree implements ListHolderL {
    public StatusDetailRootNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderK getStatusDetailHolder() {
        return (ListHolderK) getCachedNullableTree(-1439954929, StatusDetailHolderNode.class, 1368015089);
    }
}
