package app.messaging;

public final class LongSpan2 {
    public final long start;
    public long end;

    /**
     * start is fixed; end can change later.
     */
    public LongSpan2(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
