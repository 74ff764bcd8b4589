/*
 * An edge of an item list (ItemList31): the item it leads to, or null.
 */
package app.messaging;

public interface ItemEdgeApi extends GraphQlNodeMarker {
    ItemNode19Api getItemNode();
}
