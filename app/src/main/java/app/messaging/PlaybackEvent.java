/*
 * An event of media playback that the player reports to its listeners; ENDED is sent when the
 * media has played to its end.
 */
package app.messaging;

public enum PlaybackEvent {
    ENDED
}
