/*
 * Outer list layer, building ItemListNode20 under one key and returning it as ItemListFields.
 */
package app.messaging;

public final class ItemListWrapper9 extends TreeWithGraphQL implements ItemListHolder21 {
    public ItemListWrapper9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ItemListHolder21
    public final ItemListFields4 getItemList() {
        return (ItemListFields4) getCachedNullableTree(-1264893658, ItemListNode20.class, -675420795);
    }
}
