package app.messaging;

/**
 * A node with its uri.
 */
public interface TrackRefApi extends GraphQlNodeMarker {
    String getUri();
}
