package app.messaging;

/**
 * A node with its uri.
 */
public interface UriRefAltModel extends GraphQlNodeMarker {
    String getUri();
}
