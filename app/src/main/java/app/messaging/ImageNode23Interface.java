package app.messaging;

/**
 * An image with its url and alt text, and background and accent colours; each may be null.
 */
public interface ImageNode23Interface {
    String getImageUrl();

    String getBackgroundColor();

    String getImageAlt();

    String getAccentColor();
}
