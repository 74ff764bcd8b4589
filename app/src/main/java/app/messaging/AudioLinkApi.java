package app.messaging;

/**
 * A node with its uri.
 */
public interface AudioLinkApi extends GraphQlNodeMarker {
    String getUri();
}
