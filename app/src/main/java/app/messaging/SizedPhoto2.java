package app.messaging;

/**
 * A GraphQL node with: height, uri, width, animated, cropped.
 */
public interface SizedPhoto2 extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();

    boolean isAnimated();

    boolean isCropped();
}
