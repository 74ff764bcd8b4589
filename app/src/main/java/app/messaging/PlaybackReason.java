/*
 * What started, paused, stopped or sought a video player: the user, autoplay, a control or the
 * player itself. value is the name that playback logging records as the action's agent.
 */
package app.messaging;

import java.util.Locale;

import kotlin.enums.EnumEntries;

public enum PlaybackReason {
    BY_UNSET,
    BY_USER,
    BY_USER_GESTURE,
    BY_MANUAL_CLICK_PAUSE,
    BY_AUTOPLAY,
    BY_IVM_AUTOPLAY,
    BY_SEEK,
    BY_SEEKBAR_CONTROLLER,
    BY_ABSOLUTE_SEEK_BY_TRANSITION,
    BY_INLINE_FULLSCREEN_TRANSITION,
    BY_PLAYER,
    BY_PLAYER_INTERNAL_ERROR,
    BY_AD_BREAK_PLAYER,
    BY_ANDROID,
    BY_HDMI_CONNECTION,
    BY_DIALOG,
    BY_THREAD_VIEW_DISMISS,
    BY_MESSENGER_NOTES_CONSUMPTION,
    BY_GROOT_TRANSITION;

    public static final EnumEntries ENTRIES = CoroutineErrors.enumEntries(values());

    public final String value = name().toLowerCase(Locale.US);
}
