/*
 * Holder interface that leads one level down, to an ItemListNode and its items.
 */
package app.messaging;

public interface ItemListHolder21 extends GraphQlNodeMarker {
    default ItemListNode getItemList() {
        return null;
    }
}
