/*
 * Shared playback options whose initial mute event and unmute event are both fixed and tagged as
 * autoplay; volume can be adjusted and controlled. Both constructors are empty.
 */
package app.messaging;

import android.util.Pair;

public final class CloseFriendsImmersivePolicy extends PlaybackOptions {
    public static final CloseFriendsImmersivePolicy INSTANCE = new CloseFriendsImmersivePolicy(0);

    public CloseFriendsImmersivePolicy() {
    }

    @Override // X.PlaybackOptions
    public Pair getVolumeMuteEvent() {
        return ResultWrapper.newPair(CollectionFactory.trueValue(), new PlaybackTag(PlaybackReason.BY_AUTOPLAY, "initial_volume", "close_friends_immersive_initial_unmute"));
    }

    @Override // X.PlaybackOptions
    public Pair getUnmuteEvent() {
        return ResultWrapper.newPair(CollectionFactory.trueValue(), PlaybackReason.BY_AUTOPLAY);
    }

    @Override // X.PlaybackOptions
    public boolean canAdjustVolume() {
        return true;
    }

    @Override // X.PlaybackOptions
    public boolean supportsVolumeControl() {
        return true;
    }

    public CloseFriendsImmersivePolicy(int i) {
    }
}
