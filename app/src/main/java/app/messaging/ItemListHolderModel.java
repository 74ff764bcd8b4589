/*
 * A node holding one item list (ItemListHolder18 reads it from the tree as ListItems,
 * StickerListHolder from the element as StickerList2).
 */
package app.messaging;

public interface ItemListHolderModel extends GraphQlNodeMarker {
    ListItemsModel getItemList();
}
