/*
 * Wraps an optional child tree field as ItemList24; getItemList returns null when the reader finds
 * no node there.
 */
package app.messaging;

public final class ItemListHolder14 extends BaseModel2 implements ItemListParentView {

     @Override
     public ItemListView getItemList() {
         ElementNode itemList = reader.getTreeField(-2058424980);

        return itemList !=null? new ItemList24(itemList):null;
    }


    public ItemListHolder14(ElementNode node) {
        super(node);
    }
}
