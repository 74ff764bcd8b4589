package app.messaging;

/**
 * A GraphQL node with: comment item.
 */
public interface CommentItemModel extends GraphQlNodeMarker {
    ThreadEntry6 getCommentItem();
}
