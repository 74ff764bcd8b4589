package app.messaging;

/**
 * A node with its uri.
 */
public interface TrackLinkApi extends GraphQlNodeMarker {
    String getUri();
}
