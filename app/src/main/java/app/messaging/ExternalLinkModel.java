package app.messaging;

/**
 * A node with its uri.
 */
public interface ExternalLinkModel extends GraphQlNodeMarker {
    String getUri();
}
