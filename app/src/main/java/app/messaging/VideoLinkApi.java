package app.messaging;

/**
 * A node with its uri.
 */
public interface VideoLinkApi extends GraphQlNodeMarker {
    String getUri();
}
