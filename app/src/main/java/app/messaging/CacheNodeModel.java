package app.messaging;

/**
 * A node with its cached.
 */
public interface CacheNodeModel extends GraphQlNodeMarker {
    GraphQlTreeType getCached();
}
