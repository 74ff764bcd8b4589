package app.messaging;

/**
 * A node with its uri.
 */
public interface UriLinkContract extends GraphQlNodeMarker {
    String getUri();
}
