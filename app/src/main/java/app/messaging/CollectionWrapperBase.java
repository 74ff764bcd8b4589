package app.messaging;

/**
 * Wraps CollectionBase, two hops from the ActionCollectionBase.
 */
public interface CollectionWrapperBase extends GraphQlNodeMarker {
    CollectionBase getCollection();

}
