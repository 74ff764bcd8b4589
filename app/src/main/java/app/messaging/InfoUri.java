package app.messaging;

/**
 * A node with its uri.
 */
public interface InfoUri extends GraphQlNodeMarker {
    String getUri();
}
