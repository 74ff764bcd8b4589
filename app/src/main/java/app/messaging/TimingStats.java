/*
 * Mutable start, end and duration; each constructor leaves all three at 0, one explicitly and one
 * by default.
 */
package app.messaging;

public final class TimingStats {
    public long startMs;
    public long endMs;
    public long durationMs;

    public TimingStats() {
        this.startMs = 0;
        this.endMs = 0;
        this.durationMs = 0;
    }

    public TimingStats(int i) {
    }
}
