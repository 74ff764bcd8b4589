/*
 * Pairs an event tracker with a start time, as fields only with no behavior.
 */
package app.messaging;

public final class TimedTracker {
    public EventTracker tracker;
    public long startTime;
}
