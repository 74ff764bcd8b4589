/*
 * Holder interface that leads one level down, to an ItemListNode and its items.
 */
package app.messaging;

public interface ItemListHolder21 extends GraphQlNodeMarker {
    ItemListNode getItemList();
}
