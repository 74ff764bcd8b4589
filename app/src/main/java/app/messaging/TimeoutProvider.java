package app.messaging;

/**
 * A node with its timeout.
 */
public interface TimeoutProvider extends GraphQlNodeMarker {
    MediaInfo getTimeout();
}
