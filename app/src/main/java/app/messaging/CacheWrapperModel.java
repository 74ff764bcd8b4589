package app.messaging;

/**
 * A GraphQL node with: cache holder.
 */
public interface CacheWrapperModel extends GraphQlNodeMarker {
    CacheHolderModel getCacheHolder();
}
