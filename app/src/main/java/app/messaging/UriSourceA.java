package app.messaging;

/**
 * A node with its uri.
 */
public interface UriSourceA extends GraphQlNodeMarker {
    String getUri();
}
