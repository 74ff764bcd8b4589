package app.messaging;

/**
 * A GraphQL node with: thumbnail, lyrics. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface PhotoView extends GraphQlNodeMarker {
    default ThumbnailView getThumbnail() {
        return null;
    }

    default LyricsDetailsModel getLyrics() {
        return null;
    }
}
