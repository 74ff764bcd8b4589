/*
 * Gives time and offset in nanoseconds and a duration, plus alpha, scale and rotation floats.
 */
package app.messaging;

public abstract interface TimingSource {

    public long getTimeNanos();
    public long getDuration();
    public long getOffsetNanos();
    public float getAlpha();
    public float getScaleX();
    public float getScaleY();
    public float getRotation();
}
