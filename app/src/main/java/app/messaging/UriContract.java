package app.messaging;

/**
 * A node with a uri.
 */
public interface UriContract extends GraphQlNodeMarker {
    String getUri();
}
