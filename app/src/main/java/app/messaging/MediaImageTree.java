package app.messaging;

/**
 * A GraphQL image size: its URI, width and height (ImageSize6, SizeModel).
 */
public interface MediaImageTree extends GraphQlNodeMarker {
    String getUri();

    int getWidth();

    int getHeight();
}
