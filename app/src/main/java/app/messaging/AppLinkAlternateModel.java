package app.messaging;

/**
 * A node with its uri.
 */
public interface AppLinkAlternateModel extends GraphQlNodeMarker {
    String getUri();
}
