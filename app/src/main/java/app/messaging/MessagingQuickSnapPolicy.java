/*
 * Playback options that allow muting, volume adjustment and volume control. The initial mute event
 * takes initiallyMuted and is tagged as a user action with initial-volume labels. The unmute event
 * is a fixed value rather than a field read, and initialVolume is returned as stored, possibly
 * null.
 */
package app.messaging;

import android.util.Pair;

public final class MessagingQuickSnapPolicy extends PlaybackOptions {
    public Float initialVolume;
    public boolean initiallyMuted;

    @Override // X.PlaybackOptions
    public Pair getVolumeMuteEvent() {
        return ResultWrapper.newPair(this.initiallyMuted, new PlaybackTag(PlaybackReason.BY_USER, "initial_volume", "messaging_quicksnap_unicard_initial_mute_state"));
    }

    @Override // X.PlaybackOptions
    public Pair getUnmuteEvent() {
        return ResultWrapper.newPair(CollectionFactory.trueValue(), PlaybackReason.BY_USER);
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
