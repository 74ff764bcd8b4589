package app.messaging;

/**
 * A node with its uri.
 */
public interface UriRef3Model extends GraphQlNodeMarker {
    String getUri();
}
