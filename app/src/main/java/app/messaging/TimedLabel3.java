/*
 * Holds a long timestamp, a nullable Integer count and a label.
 */
package app.messaging;

public final class TimedLabel3 {
    public long timestamp;

    public Integer count;

    public String label;
}
