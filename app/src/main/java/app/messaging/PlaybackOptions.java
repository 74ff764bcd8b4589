/*
 * The playback policy of a video surface: whether its player offers volume control, lets the user
 * mute or adjust the volume, the volume it starts at, and the events that muting and unmuting
 * report. The surfaces' policies override what they allow; the base allows none of it.
 */
package app.messaging;

import android.util.Pair;

public abstract class PlaybackOptions {
    /** Whether the video component measures itself before it plays. */
    public boolean measureRequired;

    /** Whether the player starts muted, with the tag the mute state is reported under. */
    public Pair getVolumeMuteEvent() {
        return null;
    }

    /** Whether the user asked to unmute, with the reason it is reported under. */
    public Pair getUnmuteEvent() {
        return null;
    }

    /** The volume the player starts at; null keeps the player's own. */
    public Float getInitialVolume() {
        return null;
    }

    public boolean canAdjustVolume() {
        return false;
    }

    public boolean canMute() {
        return false;
    }

    public boolean supportsVolumeControl() {
        return false;
    }
}
