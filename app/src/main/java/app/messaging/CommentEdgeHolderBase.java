package app.messaging;

/**
 * A GraphQL node with: edge ref.
 */
public interface CommentEdgeHolderBase extends GraphQlNodeMarker {
    CommentEdgeBase asEdgeRef();
}
