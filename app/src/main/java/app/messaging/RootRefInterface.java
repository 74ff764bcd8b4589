package app.messaging;

/**
 * A node with its uri.
 */
public interface RootRefInterface extends GraphQlNodeMarker {
    String getUri();
}
