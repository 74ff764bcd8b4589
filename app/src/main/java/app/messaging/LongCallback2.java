/*
 * Callback taking a primitive long, so callers pass values without boxing them.
 */
package app.messaging;

public interface LongCallback2 {
    void accept(long value);
}
