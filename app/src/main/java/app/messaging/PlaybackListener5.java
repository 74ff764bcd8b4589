/*
 * Told when playback starts, pauses and stops, with no arguments.
 */
package app.messaging;

/**
 * An interface to be notified of playback state changes.
 */
public interface PlaybackListener5 {

    void onPlay();

    void onPause();

    void onStop();

}
