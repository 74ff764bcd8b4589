package app.messaging;

/**
 * A node with its uri.
 */
public interface PathUri extends GraphQlNodeMarker {
    String getUri();
}
