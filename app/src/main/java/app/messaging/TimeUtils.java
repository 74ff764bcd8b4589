package app.messaging;

/**
 * Reads of the monotonic clock.
 */
public abstract class TimeUtils {
    /** The monotonic clock in nanoseconds, for measuring spans from a start. */
    public static long now() {
        return System.nanoTime();
    }

    /** Wall-clock time in milliseconds since the epoch. */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}
