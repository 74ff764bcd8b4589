package app.messaging;

/**
 * A GraphQL node with: item list.
 */
public interface ItemListContainerHolder extends GraphQlNodeMarker {
    ItemListHolder20 getItemList();
}
