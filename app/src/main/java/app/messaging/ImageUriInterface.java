package app.messaging;

/**
 * A node with its uri.
 */
public interface ImageUriInterface extends GraphQlNodeMarker {
    String getUri();
}
