package app.messaging;

/**
 * A GraphQL node with: item list.
 */
public interface ItemHolder11Api extends GraphQlNodeMarker {
    ItemList31Api getItemList();
}
