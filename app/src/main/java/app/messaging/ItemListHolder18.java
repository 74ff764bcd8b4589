/*
 * Wraps a node whose single child is built as ListItems by getCachedReinterpret, under the same
 * first key that ProfileRef5 uses.
 */
package app.messaging;

public final class ItemListHolder18 extends GraphQlTree implements ItemListHolderModel {
    public ItemListHolder18(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public ListItemsModel getItemList() {
        return (ListItemsModel)this.getCachedReinterpret(-556204033, ListItems.class, -1116590677);
    }
}
