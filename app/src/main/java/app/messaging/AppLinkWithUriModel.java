package app.messaging;

/**
 * A node with its uri.
 */
public interface AppLinkWithUriModel extends GraphQlNodeMarker {
    String getUri();
}
