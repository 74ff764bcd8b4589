/*
 * Consumes one untyped value and returns nothing to the caller.
 */
package app.messaging;

public interface ValueConsumer {
    void consume(Object value);
}
