package app.messaging;

/**
 * A GraphQL node with a suggested reply label.
 */
public interface SuggestedReplyLike extends GraphQlNodeMarker {
    LabelHolder11 getSuggestedReply();
}
