package app.messaging;

/**
 * A GraphQL node with: title, collapsed.
 */
public interface CollectionItemNode2Api extends GraphQlNodeMarker {
    String getTitle();

    boolean isCollapsed();
}
