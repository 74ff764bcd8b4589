/*
 * Accepts a String identifier paired with an untyped value.
 */
package app.messaging;

public interface KeyValueSink {
    void add(String identifier, Object value);
}
