package app.messaging;

/**
 * A GraphQL node with: offset, user fbid, length.
 */
public interface MentionRangeNodeApi extends GraphQlNodeMarker {
    int getOffset();

    String getUserFbid();

    int getLength();
}
