package app.messaging;

/**
 * A GraphQL node with: items.
 */
public interface ItemsHolderView extends GraphQlNodeMarker {
    ItemListView2 getItems();
}
