/*
 * Exposes the item list holder nested inside this node.
 */
package app.messaging;

public interface ItemsContainer extends GraphQlNodeMarker {
    ItemListHolder2 getItemList();
}
