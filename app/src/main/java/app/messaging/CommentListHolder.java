package app.messaging;

/**
 * A GraphQL node with: comment list.
 */
public interface CommentListHolder extends GraphQlNodeMarker {
    CommentList getCommentList();
}
