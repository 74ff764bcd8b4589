package app.messaging;

/**
 * A node with its uri.
 */
public interface UriSourceC extends GraphQlNodeMarker {
    String getUri();
}
