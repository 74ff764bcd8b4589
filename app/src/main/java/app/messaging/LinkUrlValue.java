package app.messaging;

/**
 * A node with its uri.
 */
public interface LinkUrlValue extends GraphQlNodeMarker {
    String getUri();
}
