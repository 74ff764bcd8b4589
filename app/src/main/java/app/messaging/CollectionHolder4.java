package app.messaging;

/**
 * A GraphQL node with: collection source.
 */
public interface CollectionHolder4 extends GraphQlNodeMarker {
    CollectionSource getCollectionSource();
}
