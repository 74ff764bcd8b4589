package app.messaging;

/**
 * A node with: height, width and uri.
 */
public interface ImageSize5Model extends GraphQlNodeMarker {
    boolean hasHeight();

    boolean hasWidth();

    int getHeight();

    String getUri();

    int getWidth();
}
