package app.messaging;

/**
 * A GraphQL node with one suggested reply child.
 */
public interface SuggestedReplyNodeLike extends GraphQlNodeMarker {
    SuggestedReplyLike getSuggestedReplyNode();
}
