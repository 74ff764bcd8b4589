package app.messaging;

/**
 * A node that holds its comment list.
 */
public interface CommentListHolder2 extends GraphQlNodeMarker {
    CommentListProvider getCommentList();
}
