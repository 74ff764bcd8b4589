/*
 * Mutable ContentPayload pairing a long timestamp with a text string.
 */
package app.messaging;

public final class TimestampedText implements ContentPayload {
    public long timestamp;
    public String text;
}
