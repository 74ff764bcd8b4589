package app.messaging;

/**
 * A GraphQL node with: track source.
 */
public interface TrackHolder extends GraphQlNodeMarker {
    TrackSource getTrackSource();
}
