/*
 * Holds the optional SyncFieldListNode and returns it as the ItemListSource behind getItemSource.
 */
package app.messaging;

public final class SyncFieldListWrapper extends GraphQlTree implements ItemListSourceHolder {

    public SyncFieldListWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ItemListSource getItemSource() {
        return (ItemListSource) getCachedNullableTree(-1618015780, SyncFieldListNode.class, 1705015570);
    }
}
