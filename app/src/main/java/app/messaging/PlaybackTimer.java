/*
 * Tracks playback: paused and running states, duration, elapsed time and a reset.
 */
package app.messaging;

public abstract interface PlaybackTimer {

    // State
    public boolean isPaused();
    public boolean isRunning();

    // Time/duration
    public long getDuration();
    public long getElapsed();

    // Actions
    public void resetTimer();
}
