package app.messaging;

/**
 * Wraps CollectionBase, two hops from the ActionCollectionBase.
 */
public interface CollectionWrapperBase extends GraphQlNodeMarker {
    default CollectionBase getCollection() {
        return getMediaListWrapper();
    }

    default CollectionBase getMediaListWrapper() {
        return null;
    }
}
