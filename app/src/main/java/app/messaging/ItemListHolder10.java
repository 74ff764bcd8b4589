package app.messaging;

/**
 * A GraphQL node with: item list.
 */
public interface ItemListHolder10 extends GraphQlNodeMarker {
    ItemList19 getItemList();
}
