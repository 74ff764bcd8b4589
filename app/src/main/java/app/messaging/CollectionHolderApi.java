package app.messaging;

/**
 * A GraphQL node with: collection.
 */
public interface CollectionHolderApi extends GraphQlNodeMarker {
    CollectionApi getCollection();
}
