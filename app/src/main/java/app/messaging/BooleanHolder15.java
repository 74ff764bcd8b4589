package app.messaging;

/**
 * Mutable boolean box; volatile, so one thread's writes are seen by other threads' reads.
 */
public final class BooleanHolder15 {
    public volatile boolean flag;
}
