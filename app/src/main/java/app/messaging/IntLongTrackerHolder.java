/*
 * Keeps an int count, a long id and an EventTracker together.
 */
package app.messaging;

public final class IntLongTrackerHolder {
    public int count;
    public long id;
    public EventTracker tracker;
}
