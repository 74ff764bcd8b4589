package app.messaging;

/**
 * Node exposing an ActionCollectionBase, which CollectionWrapperBase wraps.
 */
public interface CollectionBase extends GraphQlNodeMarker {
    default ActionCollectionBase getCollection() {
        return null;
    }
    default ActionCollectionBase getMediaList() { return null; }
}
