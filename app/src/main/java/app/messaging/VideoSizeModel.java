/*
 * A sized media node: its uri, width and height; some models also tell whether width and height
 * are set and whether the media is animated or playable, and the others answer false.
 */
package app.messaging;

public interface VideoSizeModel extends GraphQlNodeMarker {
    String getUri();

    int getWidth();

    int getHeight();

    default boolean hasWidth() {
        return false;
    }

    default boolean hasHeight() {
        return false;
    }

    default boolean isAnimated() {
        return false;
    }

    default boolean isPlayable() {
        return false;
    }
}
