package app.messaging;

/**
 * A GraphQL node with: items.
 */
public interface ItemsHolderInfo extends GraphQlNodeMarker {
    ItemsInfo getItems();
}
