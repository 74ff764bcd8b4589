/*
 * Exposes a String value and a String label, along with a long timestamp.
 */
package app.messaging;

public interface TimestampedValue2 {
    String getValue();
    long getTimestamp();
    String getLabel();
}
