package app.messaging;

/**
 * A node wrapping an item list.
 */
public interface ItemWrapperLike {
    ItemListLike getItemListNode();
}
