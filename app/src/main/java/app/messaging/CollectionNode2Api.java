package app.messaging;

/**
 * A GraphQL node with: title, collapsed.
 */
public interface CollectionNode2Api extends GraphQlNodeMarker {
    String getTitle();

    boolean isCollapsed();
}
