/*
 * Holds a java.util.Timer, a long range callback and two longs, and nothing here schedules or
 * cancels the timer.
 */
package app.messaging;

import java.util.Timer;

public final class TimerHolder {
    public Timer timer;
    public LongRangeCallback callback;
    public long first;
    public long second;
}
