package app.messaging;

/**
 * A GraphQL node with: comment holder.
 */
public interface CommentHolderModel extends GraphQlNodeMarker {
    CommentItemModel getCommentHolder();
}
