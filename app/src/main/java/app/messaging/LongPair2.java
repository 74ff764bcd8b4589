/*
 * Immutable start and end longs; the constructor takes start first, then end.
 */
package app.messaging;

public final class LongPair2 {
    public final long end;
    public final long start;

    public LongPair2(long j, long j2) {
        this.start = j;
        this.end = j2;
    }
}
