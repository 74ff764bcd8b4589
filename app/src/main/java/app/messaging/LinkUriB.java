package app.messaging;

/**
 * A node with its uri.
 */
public interface LinkUriB extends GraphQlNodeMarker {
    String getUri();
}
