/*
 * Returns a primitive long timestamp, so the value is never null.
 */
package app.messaging;

public interface TimestampProvider {
    long getTimestamp();
}
