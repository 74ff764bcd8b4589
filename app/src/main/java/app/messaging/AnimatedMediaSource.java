package app.messaging;

/**
 * A sized media: URI, width and height, each with a presence check (SizeNode8).
 */
public interface AnimatedMediaSource {
    boolean hasWidth();
    boolean hasHeight();
    int getHeight();
    String getUri();
    int getWidth();
}
