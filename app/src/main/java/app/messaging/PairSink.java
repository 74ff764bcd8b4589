/*
 * Accepts two untyped objects as a pair and returns nothing.
 */
package app.messaging;

public interface PairSink {
    void add(Object key, Object target);
}
