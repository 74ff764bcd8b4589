package app.messaging;

/**
 * A node with its uri.
 */
public interface UriHolderApi extends GraphQlNodeMarker {
    String getUri();
}
