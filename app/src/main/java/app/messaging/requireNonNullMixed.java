package app.messaging;

/**
 * An image or video size with its URI (ImageSize9, VideoSizeNode).
 */
public interface requireNonNullMixed {
    int getHeight();
    String getUri();
    int getWidth();
}
