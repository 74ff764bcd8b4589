package app.messaging;

/**
 * A GraphQL node with: suggested replies node.
 */
public interface SuggestedRepliesNodeLike extends GraphQlNodeMarker {
    SuggestedRepliesWrapperLike getSuggestedRepliesNode();
}
