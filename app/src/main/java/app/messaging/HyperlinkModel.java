package app.messaging;

/**
 * A node with its uri.
 */
public interface HyperlinkModel extends GraphQlNodeMarker {
    String getUri();
}
