package app.messaging;

/**
 * A node with its uri.
 */
public interface getThreadService extends GraphQlNodeMarker {
    String getUri();
}
