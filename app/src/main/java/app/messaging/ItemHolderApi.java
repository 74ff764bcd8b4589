package app.messaging;

/**
 * A GraphQL node with: item.
 */
public interface ItemHolderApi extends GraphQlNodeMarker {
    ItemApi getItem();
}
