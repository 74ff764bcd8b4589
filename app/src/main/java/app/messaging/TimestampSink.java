/*
 * Accepts a long; the default onTimestamp ignores its argument.
 */
package app.messaging;

public interface TimestampSink {
    void add(long delay);
    default void onTimestamp(long delay) { }
}
