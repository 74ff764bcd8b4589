package app.messaging;

/**
 * A GraphQL node with: height, uri, width.
 */
public interface SizedImageInterface extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();
}
