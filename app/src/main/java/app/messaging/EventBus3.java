/*
 * Registers and unregisters the subscribers of a thread view's events (plugins, controllers and
 * their ThreadViewCallbacks2).
 */
package app.messaging;

public interface EventBus3 {
    void register(Object subscriber);

    void unregister(Object subscriber);
}
