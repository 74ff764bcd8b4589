/*
 * Accepts one long value and returns nothing, so it fits a lambda.
 */
package app.messaging;

public interface DurationSink {
    void add(long value);
}
