package app.messaging;

import android.util.Pair;

/**
 * Immutable playback options whose unmute event is worked out from six flags. Constructor
 * arguments are not in field order: the second sets muteRequested and the fourth sets hasAudio.
 */
public final class PlaybackState3 extends PlaybackOptions {
    public final boolean soundEnabled;
    public final boolean hasAudio;
    public final boolean active;
    public final boolean muteOverride;
    public final boolean initialMute;
    public final boolean muteRequested;

    public PlaybackState3(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.soundEnabled = z;
        this.muteRequested = z2;
        this.active = z3;
        this.hasAudio = z4;
        this.muteOverride = z5;
        this.initialMute = z6;
    }

    @Override // X.PlaybackOptions
    public Pair getVolumeMuteEvent() {
        return ResultWrapper.newPair(Boolean.valueOf(this.initialMute), new PlaybackTag(PlaybackReason.BY_AUTOPLAY, "initial_volume", StringTable.lookupString(718)));
    }

    @Override // X.PlaybackOptions
    public Pair getUnmuteEvent() {
        boolean z;
        // Unmute is true only when sound is enabled, mute was not requested, playback is active,
        // the media has audio and there is no mute override. For example, all true except
        // muteOverride gives false.
        if (this.soundEnabled && !this.muteRequested && this.active && this.hasAudio) {
            if (!this.muteOverride) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return ResultWrapper.newPair(Boolean.valueOf(z), PlaybackReason.BY_AUTOPLAY);
    }

    @Override // X.PlaybackOptions
    public boolean supportsVolumeControl() {
        return true;
    }
}
