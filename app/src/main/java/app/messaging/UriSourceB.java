package app.messaging;

/**
 * A node with its uri.
 */
public interface UriSourceB extends GraphQlNodeMarker {
    String getUri();
}
