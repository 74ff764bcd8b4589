package app.messaging;

/**
 * A node that holds its playback.
 */
public interface ControlsApi extends GraphQlNodeMarker {
    PlaybackApi getPlayback();
}
