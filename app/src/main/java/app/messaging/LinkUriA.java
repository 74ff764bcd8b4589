package app.messaging;

/**
 * A node with its uri.
 */
public interface LinkUriA extends GraphQlNodeMarker {
    String getUri();
}
