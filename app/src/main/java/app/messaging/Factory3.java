/*
 * Argument-free provider returning a PollingConfig, with no inputs to vary it.
 */
package app.messaging;

public interface Factory3 {
    PollingConfig provide();
}
