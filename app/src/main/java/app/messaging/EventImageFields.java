package app.messaging;

/**
 * An event's image: URI and size (EventImage).
 */
public interface EventImageFields {
    int getHeight();
    String getUri();
    int getWidth();
}
