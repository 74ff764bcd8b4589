package app.messaging;

/**
 * A GraphQL node with: rating, timestamp, comment, image media, video media, sticker media. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface MediaSetSource extends GraphQlNodeMarker {
    default PhotoSource getRating() {
        return null;
    }

    default VideoSource getTimestamp() {
        return null;
    }

    default StickerSource getComment() {
        return null;
    }

    default PhotoSource getImageMedia() {
        return null;
    }

    default VideoSource getVideoMedia() {
        return null;
    }

    default StickerSource getStickerMedia() {
        return null;
    }
}
