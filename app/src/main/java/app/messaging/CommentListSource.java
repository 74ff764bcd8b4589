package app.messaging;

/**
 * A GraphQL node with: comment list holder.
 */
public interface CommentListSource extends GraphQlNodeMarker {
    CommentListHolder getCommentListHolder();
}
