/*
 * Playback options like the quick-snap policy, allowing muting and volume control, but with its
 * own initial-mute tag. The unmute event follows the unmuteRequested field, so it stays false
 * until a caller sets that field.
 */
package app.messaging;

import android.util.Pair;

public final class MessagingArchivePolicy extends PlaybackOptions {
    public Float initialVolume;
    public boolean initiallyMuted;
    public boolean unmuteRequested;

    @Override // X.PlaybackOptions
    public Pair getVolumeMuteEvent() {
        return ResultWrapper.newPair(this.initiallyMuted, new PlaybackTag(PlaybackReason.BY_USER, "initial_volume", "messaging_quicksnap_archive_initial_mute_state"));
    }

    @Override // X.PlaybackOptions
    public Pair getUnmuteEvent() {
        return ResultWrapper.newPair(this.unmuteRequested, PlaybackReason.BY_USER);
    }

    @Override // X.PlaybackOptions
    public Float getInitialVolume() {
        return this.initialVolume;
    }

    @Override // X.PlaybackOptions
    public boolean canAdjustVolume() {
        return true;
    }

    @Override // X.PlaybackOptions
    public boolean canMute() {
        return true;
    }

    @Override // X.PlaybackOptions
    public boolean supportsVolumeControl() {
        return true;
    }
}
