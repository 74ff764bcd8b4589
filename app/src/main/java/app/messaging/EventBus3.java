/*
 * Registers and unregisters ThreadViewCallbacks2 instances.
 */
package app.messaging;

public interface EventBus3 {
    void register(ThreadViewCallbacks2 callbacks);

    void unregister(ThreadViewCallbacks2 callbacks);
}
