package app.messaging;

/**
 * A node with its uri.
 */
public interface UriLinkModel extends GraphQlNodeMarker {
    String getUri();
}
