package app.messaging;

/**
 * A node with its uri.
 */
public interface UriSourceD extends GraphQlNodeMarker {
    String getUri();
}
