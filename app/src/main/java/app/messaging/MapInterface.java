package app.messaging;

/**
 * A GraphQL node with: height, uri and width.
 */
public interface MapInterface extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();
}
