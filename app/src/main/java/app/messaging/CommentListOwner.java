package app.messaging;

/**
 * A node that holds its comment list holder.
 */
public interface CommentListOwner extends GraphQlNodeMarker {
    CommentListHolder2 getCommentListHolder();
}
