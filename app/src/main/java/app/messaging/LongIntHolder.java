package app.messaging;

/**
 * Immutable record of a long time value with two ints, count and flags, stored in the order the
 * constructor takes them.
 */
public final class LongIntHolder {
    public final long time;
    public final int count;
    public final int flags;

    public LongIntHolder(long time, int count, int flags) {
        this.time = time;
        this.count = count;
        this.flags = flags;
    }
}
