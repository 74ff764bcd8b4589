/*
 * A view that AppLaunchErrorLoggingEventHandler implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public interface LaunchEventHandler {
    String getHandlerName();

    void handleEvent(ComposerEvent event, String eventName);
}
