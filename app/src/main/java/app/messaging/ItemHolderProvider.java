package app.messaging;

/**
 * A GraphQL node with: item.
 */
public interface ItemHolderProvider extends GraphQlNodeMarker {
    ItemCollectionProvider getItem();
}
