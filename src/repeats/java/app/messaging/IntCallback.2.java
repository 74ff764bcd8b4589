/*
 * Callback accepting a primitive int, so callers never box the value.
 */
package app.messaging;

public interface IntCallback {
    void accept(int value);
}
