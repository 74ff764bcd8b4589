package app.messaging;

/**
 * A node with its refreshing.
 */
public interface RefreshingFlag extends GraphQlNodeMarker {
    boolean isRefreshing();
}
