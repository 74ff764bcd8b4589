package app.messaging;

/**
 * A frame logger: its lock is the monitor that waiters for the next frame wait on, and that
 * CountingFrameCallback notifies once a frame is counted.
 */
public final class Logger9 {
    public final Object lock = new Object();
}
