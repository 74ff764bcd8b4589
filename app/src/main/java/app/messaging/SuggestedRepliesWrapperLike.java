package app.messaging;

/**
 * A GraphQL node with: suggested reply wrapper.
 */
public interface SuggestedRepliesWrapperLike extends GraphQlNodeMarker {
    SuggestedReplyHolderLike getSuggestedReplyWrapper();
}
