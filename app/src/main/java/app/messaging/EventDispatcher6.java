/*
 * Receives one Query through onDispatchHttpEvent and returns nothing.
 */
package app.messaging;

public interface EventDispatcher6 {
    void onDispatchHttpEvent(Query httpRequestEvent);
}
