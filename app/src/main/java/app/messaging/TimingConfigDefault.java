/*
 * Neutral values without configuration: both states are false, reset does nothing, and elapsed and
 * duration are zero.
 */
package app.messaging;

public final class TimingConfigDefault implements PlaybackTimer {
    @Override public boolean isPaused() { return false; }
    @Override public boolean isRunning() { return false; }
    @Override public void resetTimer() {}
    @Override public long getElapsed() { return 0L; }
    @Override public long getDuration() { return 0L; }
}
