package app.messaging;

/**
 * Mutable start, nullable min and max bounds, and an enabled flag.
 */
public final class OptionalRange {
    public long start;

    public Long min;
    public Long max;

    public boolean enabled;

    public OptionalRange() {
    }

    public OptionalRange(int i) {
    }
}
