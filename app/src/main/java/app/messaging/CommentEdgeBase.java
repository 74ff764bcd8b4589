package app.messaging;

/**
 * A GraphQL node with: node ref.
 */
public interface CommentEdgeBase extends GraphQlNodeMarker {
    CommentRef asNodeRef();
}
