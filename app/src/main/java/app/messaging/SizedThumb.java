/*
 * A media node with a size: its uri, width and height, and, where the node carries them, whether
 * it has a bit rate or size field and whether it is animated or cropped.
 */
package app.messaging;

public interface SizedThumb extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();

    default boolean hasBitrate() {
        return false;
    }

    default boolean hasSize() {
        return false;
    }

    default boolean isAnimated() {
        return false;
    }

    default boolean isCropped() {
        return false;
    }
}
