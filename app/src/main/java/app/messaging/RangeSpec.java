package app.messaging;

/**
 * A range from start to end; RangeSpecHolder's instances start on the one shared (0, 0) range.
 */
public final class RangeSpec {
    /** The range that holders share until they are given their own; created on first use. */
    public static RangeSpec sharedInstance;

    public final int start;
    public final int end;

    public RangeSpec(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
