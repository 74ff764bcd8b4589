package app.messaging;

/**
 * A player's playback controls: pause and resume.
 */
public interface PlaybackApi extends GraphQlNodeMarker {
    void pause();

    void resume();
}
