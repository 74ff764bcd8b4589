/*
 * Mutable start time, count and limit; all three start at zero.
 */
package app.messaging;

public final class RateCounter {
    public long startTime;
    public int count;
    public int limit;

    public RateCounter() {
    }

    public RateCounter(int i) {
    }
}
