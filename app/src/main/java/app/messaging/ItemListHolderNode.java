/*
 * Top wrapper that exposes a nullable ItemListNode14, through which the items and their products
 * are reached.
 */
package app.messaging;

public final class ItemListHolderNode extends GraphQlTree implements ItemListHolder21 {

    public ItemListHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ItemListFields getItemList() {
        return (ItemListFields) getCachedNullableTree(1705148697, ItemListNode14.class, 510692935);
    }
}
