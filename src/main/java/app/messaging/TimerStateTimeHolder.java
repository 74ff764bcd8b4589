/*
 * Pairs a TimerState with a long time that defaults to 0.
 */
package app.messaging;

public final class TimerStateTimeHolder {
    public TimerState timerState;
    public long time;
}
