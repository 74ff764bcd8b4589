package app.messaging;

/**
 * A GraphQL node with: caption, author.
 */
public interface BylineInfo extends GraphQlNodeMarker {
    CaptionInfo getCaption();

    AuthorInfo getAuthor();
}
