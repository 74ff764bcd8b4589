/*
 * Exposes a StateSnapshot alongside a boolean isReady check on the same source.
 */
package app.messaging;

public interface StateSource4 {
    StateSnapshot getState();

    boolean isReady();
}
