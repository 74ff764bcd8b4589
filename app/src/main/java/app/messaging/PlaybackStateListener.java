/*
 * Notified with a long value and two boolean flags for playback state.
 */
package app.messaging;

public interface PlaybackStateListener {
    void onPlaybackState(long value, boolean firstFlag, boolean secondFlag);
}
