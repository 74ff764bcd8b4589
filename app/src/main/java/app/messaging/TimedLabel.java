/*
 * Pairs a String label with a long timestamp; both need implementing.
 */
package app.messaging;

public interface TimedLabel
{
    String getLabel();

    long getTimestamp();
}
