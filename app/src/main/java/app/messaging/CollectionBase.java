package app.messaging;

/**
 * Node exposing an ActionCollectionBase, which CollectionWrapperBase wraps.
 */
public interface CollectionBase extends GraphQlNodeMarker {
    ActionCollectionBase getCollection();
}
