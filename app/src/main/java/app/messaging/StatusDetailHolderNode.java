/*
 * Middle step of the detail chain; its key matches StatusHolderNode's, but the child built here is
 * a StatusDetailListNode.
 */
package app.messaging;

public final class StatusDetailHolderNode extends GraphQlTree implements ListHolderK {
    public StatusDetailHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderJ getStatusDetailList() {
        return (ListHolderJ) getCachedNullableTree(-860216939, StatusDetailListNode.class, 1316418916);
    }
}
