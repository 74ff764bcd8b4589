package app.messaging;

/**
 * A node with its uri.
 */
public interface PackUrlValue extends GraphQlNodeMarker {
    String getUri();
}
