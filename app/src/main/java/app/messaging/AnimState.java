/*
 * Tracks animation progress, start time, duration, interpolator and running or reversed flags.
 * Nothing here advances progress.
 */
package app.messaging;

public final class AnimState {
    public float progress;
    public long startTime;
    public long duration;
    public AnimInterpolator interpolator;
    public boolean running;
    public boolean reversed;
}
