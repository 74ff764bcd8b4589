package app.messaging;

/**
 * A GraphQL node with: title, collapsed.
 */
public interface MenuNodeApi extends GraphQlNodeMarker {
    String getTitle();

    boolean isCollapsed();
}
