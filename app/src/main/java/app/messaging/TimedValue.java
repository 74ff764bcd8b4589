/*
 * Holds a JsonValue with a String id, plus a timestamp and a duration as longs.
 */
package app.messaging;

public interface TimedValue {
    long getDuration();

    String getId();

    JsonValue getValue();

    long getTimestamp();
}
