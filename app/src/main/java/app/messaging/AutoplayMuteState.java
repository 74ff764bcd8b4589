/*
 * A video surface's playback policy that its subclasses set up in their constructors: whether the
 * player starts muted and the tag that state is reported under, whether it is unmuted over that
 * state, and the volume it starts at. setMuteReason sets the mute state from a reason alone;
 * setMuteState replaces it with a fully labelled tag.
 */
package app.messaging;

import android.util.Pair;

public class AutoplayMuteState extends PlaybackOptions {
    public boolean muted;
    public PlaybackTag muteTag;
    /** Unmutes the player whatever the mute state says, reported under the mute tag's reason. */
    public boolean forceUnmute;
    /** The volume the player starts at; null keeps the player's own. */
    public Float threshold;

    public AutoplayMuteState(int i) {
    }

    /** Starts the player muted or not, reported under reason with the initial-volume label. */
    public final void setMuteReason(PlaybackReason reason, boolean muted) {
        setMuteState(new PlaybackTag(reason, "initial_volume", reason.value), muted);
    }

    public final void setMuteState(PlaybackTag tag, boolean muted) {
        this.muteTag = tag;
        this.muted = muted;
    }

    @Override // X.PlaybackOptions
    public Pair getVolumeMuteEvent() {
        return ResultWrapper.newPair(this.muted, this.muteTag);
    }

    @Override // X.PlaybackOptions
    public Pair getUnmuteEvent() {
        return ResultWrapper.newPair(this.forceUnmute, this.muteTag.reason);
    }

    @Override // X.PlaybackOptions
    public Float getInitialVolume() {
        return this.threshold;
    }
}
