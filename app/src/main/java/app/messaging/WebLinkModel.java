package app.messaging;

/**
 * A node with its uri.
 */
public interface WebLinkModel extends GraphQlNodeMarker {
    String getUri();
}
