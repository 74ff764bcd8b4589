/*
 * The state of an audio or music player: PLAYING comes first, since the pause handler stops the
 * track only in the first state.
 */
package app.messaging;

public enum PlaybackStatus {
    PLAYING,
    STOPPED,
    LOADING,
    ERROR
}
