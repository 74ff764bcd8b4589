/*
 * Accepts a StateFlow instance and returns nothing to the caller.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

public interface Handler3 {
    void handle(StateFlow callback);
}
