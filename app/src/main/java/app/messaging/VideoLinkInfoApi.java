package app.messaging;

/**
 * A node with its uri.
 */
public interface VideoLinkInfoApi extends GraphQlNodeMarker {
    String getUri();
}
