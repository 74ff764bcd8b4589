/*
 * Registers and unregisters the subscribers of a thread view's events (plugins, controllers and
 * their ThreadViewCallbacks2).
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public interface EventBus3 {
    void register(Object subscriber);

    void unregister(Object subscriber);

    /** Hands a composer event on to the subscribers (BulkDeleteExitListener2 leaves bulk delete so). */
    void dispatchEvent(ComposerEvent event);
}
