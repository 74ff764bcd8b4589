package app.messaging;

/**
 * A node with: playback and seek.
 */
public interface ControlsApi extends GraphQlNodeMarker {
    PlaybackApi getPlayback();

    SeekApi getSeek();
}
