/*
 * Applies two untyped objects with a float and returns nothing.
 */
package app.messaging;

public interface TripleConsumer {
    void apply(Object buffer, Object sessionTracker, float durationS);
}
