/*
 * Wraps one item list child, read as an ItemListNode2 and returned through the ListHolderAA
 * interface.
 */
package app.messaging;

public final class ItemListWrapper2 extends GraphQlTree implements ListHolderAB {
    public ItemListWrapper2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ListHolderAA getItemList() {
        return (ListHolderAA) getCachedNullableTree(1805194623, ItemListNode2.class, -1119693973);
    }
}
