package app.messaging;

/**
 * A node that holds its comment list owner.
 */
public interface CommentListRoot extends GraphQlNodeMarker {
    CommentListOwner getCommentListOwner();
}
