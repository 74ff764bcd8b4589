package app.messaging;

/**
 * A timer started at an uptime (SystemClock.uptimeMillis) that tells its listener when it finishes.
 */
public final class FrameTimer {
    public long startTime;
    public Listener listener;

    public interface Listener {
        void onFinished(FrameTimer frameTimer, boolean cancelled);
    }
}
