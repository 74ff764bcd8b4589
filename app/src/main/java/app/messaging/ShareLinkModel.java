package app.messaging;

/**
 * A node with its uri.
 */
public interface ShareLinkModel extends GraphQlNodeMarker {
    String getUri();
}
