/*
 * What ItemWrapperNode gives: the item list under it.
 */
package app.messaging;

public interface ItemWrapperLike {
    ItemListLike getItemListNode();
}
