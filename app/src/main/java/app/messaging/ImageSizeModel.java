/*
 * An image with its size: its uri, width and height. Some views also tell whether the width and
 * height are set, or whether the image is animated or playable; a view without those fields says
 * no.
 */
package app.messaging;

public interface ImageSizeModel {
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
