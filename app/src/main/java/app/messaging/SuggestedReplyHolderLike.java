package app.messaging;

/**
 * A GraphQL node with: suggested reply holder.
 */
public interface SuggestedReplyHolderLike extends GraphQlNodeMarker {
    SuggestedReplyNodeLike getSuggestedReplyHolder();
}
