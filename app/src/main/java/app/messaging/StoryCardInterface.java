package app.messaging;

/**
 * A GraphQL node with: media.
 */
public interface StoryCardInterface extends GraphQlNodeMarker {
    MediaInterface getMedia();
}
