/*
 * Tops the chain SyncFieldsWrapper, SyncFieldListWrapper, SyncFieldListNode, SyncFieldNode that
 * leads down to the sync field values.
 */
package app.messaging;

public final class SyncFieldsWrapper extends GraphQlTree implements ItemListSourceProvider {

    public SyncFieldsWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ItemListSourceHolder getItemSourceHolder() {
        return (ItemListSourceHolder) getCachedNullableTree(1089017719, SyncFieldListWrapper.class, 1758180931);
    }
}
