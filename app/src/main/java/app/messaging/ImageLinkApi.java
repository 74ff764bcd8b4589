package app.messaging;

/**
 * A node with its uri.
 */
public interface ImageLinkApi extends GraphQlNodeMarker {
    String getUri();
}
