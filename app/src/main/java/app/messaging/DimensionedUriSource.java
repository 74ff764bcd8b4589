package app.messaging;

/**
 * A GraphQL node with: height, uri and width.
 */
public interface DimensionedUriSource extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();
}
