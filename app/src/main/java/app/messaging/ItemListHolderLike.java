package app.messaging;

/**
 * A node holding an item list.
 */
public interface ItemListHolderLike {
    ItemListLike getItemListNode();
}
