/*
 * Argument-free callbacks for playback starting and stopping.
 */
package app.messaging;

public interface PlaybackListener2 {
    void onPlaybackStart();

    void onPlaybackStop();
}
