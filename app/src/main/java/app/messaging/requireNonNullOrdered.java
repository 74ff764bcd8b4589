package app.messaging;

/**
 * An image size with its URI (ImageSizeNode2), that ImageSizeHolder gives as its image size.
 */
public interface requireNonNullOrdered {
    int getHeight();
    String getUri();
    int getWidth();
}
