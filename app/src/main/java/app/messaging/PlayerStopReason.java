/*
 * Why a video player stopped or paused (by the user, autoplay, the player, an internal error, a
 * fullscreen transition, ...). Only the constants that files name.
 */
package app.messaging;

public enum PlayerStopReason {
    BY_ANDROID,
    BY_AUTOPLAY,
    BY_INLINE_FULLSCREEN_TRANSITION,
    BY_MEDIA_PICKER_DISMISS,
    BY_PLAYER,
    BY_PLAYER_INTERNAL_ERROR,
    BY_REPLICA_SWITCH,
    BY_UNSET,
    BY_USER;
}
