package app.messaging;

/**
 * A node with its uri.
 */
public interface ThumbUriData extends GraphQlNodeMarker {
    String getUri();
}
