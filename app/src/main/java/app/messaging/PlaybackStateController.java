/*
 * The controller of a player's playback state, as PlaybackStateControllerWrapper holds it; no
 * caller in the build calls a member of it.
 */
package app.messaging;

public interface PlaybackStateController {
}
