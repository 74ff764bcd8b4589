/*
 * Forwards every playback-clock call to delegate, which must be set before use or each call throws
 * NullPointerException. Only getClock changes the result, wrapping the delegate's clock through
 * ApplicatorWrapper.
 */
package app.messaging;

public final class DelegatingClock implements PlaybackClock {
    public PlaybackClock delegate;

    @Override
    public final ThreadEntry5 getClock() {
        PlaybackClock playbackClock = this.delegate;
        ThreadEntry5 delegateClock = playbackClock.getClock();
        return ApplicatorWrapper.wrap(delegateClock);
    }

    @Override
    public final long getPosition() {
        long position = this.delegate.getPosition();
        return position;
    }

    @Override
    public final long getDuration() {
        long duration = this.delegate.getDuration();
        return duration;
    }

    @Override
    public final void seekTo(long position) {
        // Positions and offsets pass through unchanged, with no range check here.
        this.delegate.seekTo(position);
    }

    @Override
    public final void setStartOffset(long offset) {
        this.delegate.setStartOffset(offset);
    }

    @Override
    public final void setEndOffset(long offset) {
        this.delegate.setEndOffset(offset);
    }
}
