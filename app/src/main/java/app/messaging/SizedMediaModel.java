package app.messaging;

/**
 * A GraphQL node with: height, uri, width.
 */
public interface SizedMediaModel extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();
}
