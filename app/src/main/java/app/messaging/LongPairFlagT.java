package app.messaging;

/**
 * Holds an enabled flag and two longs, false and zero by default.
 */
public final class LongPairFlagT {
    public boolean enabled;
    public long first;
    public long second;
}
