package app.messaging;

/**
 * A GraphQL node with: height, uri, width.
 */
public interface SizedIcon2Interface extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();
}
