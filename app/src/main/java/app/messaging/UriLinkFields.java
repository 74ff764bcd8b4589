package app.messaging;

/**
 * A link node with its uri.
 */
public interface UriLinkFields extends GraphQlNodeMarker {
    String getUri();
}
