package app.messaging;

/**
 * A node with: height, uri and width.
 */
public interface DimensionedMediaSource extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();
}
