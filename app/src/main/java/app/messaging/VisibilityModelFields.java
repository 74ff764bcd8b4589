package app.messaging;

/**
 * A GraphQL node with: refreshing.
 */
public interface VisibilityModelFields extends GraphQlNodeMarker {
    boolean isRefreshing();
}
