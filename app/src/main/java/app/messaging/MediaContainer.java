/*
 * Declares media set, media type and media block getters, all null unless overridden.
 */
package app.messaging;

public interface MediaContainer extends GraphQlNodeMarker {
    default ImageSetContainer getMediaSet() {
        return null;
    }

    default String getMediaType() {
        return null;
    }
    default MediaBlock3 getMedia() { return null; }
}
