/*
 * Pairs a long time, which starts at 0, with a FrameTimer reference.
 */
package app.messaging;

public final class FrameTimerHolder {
    public long time;
    public FrameTimer frameTimer;
}
