package app.messaging;

/**
 * A node with its uri.
 */
public interface ImageLinkInfoApi extends GraphQlNodeMarker {
    String getUri();
}
