package app.messaging;

public interface MediaContainer extends GraphQlNodeMarker {
    /**
     * Four calls reach the image, starting here with getMediaSet.
     */
    ImageSetContainer getMediaSet();

    default String getMediaType() {
        return null;
    }
    default MediaBlock3 getMedia() { return null; }
}
