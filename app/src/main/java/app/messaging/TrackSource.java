package app.messaging;

/**
 * A node with its track.
 */
public interface TrackSource extends GraphQlNodeMarker {
    GraphQLThemeNode getTrack();
}
