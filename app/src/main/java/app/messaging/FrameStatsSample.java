/*
 * One sample of frame statistics: the time spent in slow frames and in frozen frames, and when the
 * sample was taken.
 */
package app.messaging;

public final class FrameStatsSample {
    public final long slowFrameDuration;
    public final long frozenFrameDuration;
    public final long timestamp;

    public FrameStatsSample(long slowFrameDuration, long frozenFrameDuration, long timestamp) {
        this.slowFrameDuration = slowFrameDuration;
        this.frozenFrameDuration = frozenFrameDuration;
        this.timestamp = timestamp;
    }
}
