package app.messaging;

/**
 * A node with its uri.
 */
public interface ImageUriData extends GraphQlNodeMarker {
    String getUri();
}
