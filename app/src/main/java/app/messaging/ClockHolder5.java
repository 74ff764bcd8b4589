package app.messaging;

/**
 * Both references start null; the class does nothing to tie the task to the clock.
 */
public final class ClockHolder5 {
    public Clock clock;
    public TimedTask task;
}
