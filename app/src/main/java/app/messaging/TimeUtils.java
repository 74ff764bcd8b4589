package app.messaging;

/**
 * Reads of the monotonic clock.
 */
public abstract class TimeUtils {
    /** The monotonic clock in nanoseconds, for measuring spans from a start. */
    public static long now() {
        return System.nanoTime();
    }
}
