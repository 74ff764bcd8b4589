/*
 * Exposes a long duration and a String id.
 */
package app.messaging;

public interface TimestampedItem {
    long getDuration();
    String getId();
}
