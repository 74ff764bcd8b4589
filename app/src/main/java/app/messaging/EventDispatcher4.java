/*
 * Hands composer events on to the composer's controller; destroy ends it when the viewer that
 * owns it goes away.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public interface EventDispatcher4 {
    void dispatchEvent(ComposerEvent event);

    void destroy();
}
