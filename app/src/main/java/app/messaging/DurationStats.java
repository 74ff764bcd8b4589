/*
 * The one shared record of chat head durations: the start of the open expanded and collapsed
 * intervals (0 when none is open), the clock they are read from, and the durations summed so far.
 * Callers lock the instance around each update.
 */
package app.messaging;

public final class DurationStats {
    public static final DurationStats INSTANCE = new DurationStats();

    public final Clock3 clock = new WallClock();
    public final Durations durations = new Durations();
    public long expandedStart;
    public long collapsedStart;

    private DurationStats() {}
}
