package app.messaging;

/**
 * A node with: height, uri and width.
 */
public interface PhotoImageFields extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();
}
