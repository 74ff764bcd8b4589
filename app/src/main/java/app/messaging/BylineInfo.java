package app.messaging;

/**
 * A GraphQL node with: caption, author.
 */
public interface BylineInfo extends GraphQlNodeMarker {
    CaptionInfo2 getCaption();

    AuthorInfo3 getAuthor();
}
