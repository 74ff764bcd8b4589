package app.messaging;

/**
 * A sized media: its height and its uri.
 */
public interface SizedMediaSpec extends GraphQlNodeMarker {
    int getHeight();

    String getUri();
}
