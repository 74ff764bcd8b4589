/*
 * Tracks a position, seeks and resets, and computes a ratio from a playback position and a
 * duration, both in milliseconds.
 */
package app.messaging;

public interface ProgressTracker {
    float getRatio(long playbackPositionMs, long durationMs);

    long getPosition();

    void reset();

    void setListener(ProgressListener listener);

    void seekTo(long positionMs);
}
