/*
 * An image node or a caption: an image URL and its alternative text, read by some views as the
 * heading and the footer (the same two fields); each name hands on to the other, so either one is
 * enough.
 */
package app.messaging;

public interface ImageUrlType {
    default String getImageUrl() {
        return getHeading();
    }

    default String getHeading() {
        return getImageUrl();
    }

    default String getImageAlt() {
        return getFooter();
    }

    default String getFooter() {
        return getImageAlt();
    }
}
