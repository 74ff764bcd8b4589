package app.messaging;

/**
 * A GraphQL node with: primary flag, secondary flag, total count, comment count, comment node, has
 * primary flag, has secondary flag, has total count, id.
 */
public interface PostMetadataFields extends GraphQlNodeMarker {
    boolean getPrimaryFlag();

    boolean getSecondaryFlag();

    int getTotalCount();

    CommentCount2Fields getCommentCount();

    CommentNode5Fields getCommentNode();

    boolean hasPrimaryFlag();

    boolean hasSecondaryFlag();

    boolean hasTotalCount();

    String getId();
}
