/*
 * Holds a long, a TimedEvent and a String as mutable public fields.
 */
package app.messaging;

public final class LongTimedEventStringHolder {
    public long time;
    public TimedEvent event;
    public String text;
}
