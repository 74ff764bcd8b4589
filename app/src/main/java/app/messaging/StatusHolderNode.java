/*
 * Middle step of the status chain; StatusDetailHolderNode uses the same key but builds a
 * StatusDetailListNode instead.
 */
package app.messaging;

public final class StatusHolderNode extends GraphQlTree implements ListHolderH {
    public StatusHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderG getStatusList() {
        return (ListHolderG) getCachedNullableTree(-860216939, StatusListNode.class, 1598561260);
    }
}
