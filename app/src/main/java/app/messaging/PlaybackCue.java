/*
 * A cue that a media player reports while it plays (to PlaybackCallback.onCue), and the last error
 * that a PlaybackState10 holds.
 */
package app.messaging;

public interface PlaybackCue {
}
