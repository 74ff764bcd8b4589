package app.messaging;

/**
 * A GraphQL node with: title, collapsed.
 */
public interface TaggedNode2Api extends GraphQlNodeMarker {
    String getTitle();

    boolean isCollapsed();
}
