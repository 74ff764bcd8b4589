package app.messaging;

/**
 * A GraphQL node with: caches.
 */
public interface CacheHolderModel extends GraphQlNodeMarker {
    CacheListModel getCaches();
}
