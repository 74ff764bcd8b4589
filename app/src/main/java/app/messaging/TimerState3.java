/*
 * Keeps start, end and elapsed times, a ClockSource, a counters map and a paused flag. None are
 * updated by this class.
 */
package app.messaging;

import java.util.Map;

public final class TimerState3 {
    public long start;
    public long end;
    public long elapsed;
    public ClockSource clock;
    public Map counters;
    public boolean paused;
}
