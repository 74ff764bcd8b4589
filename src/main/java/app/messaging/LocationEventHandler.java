/*
 * On the ActivateLocation event name, launches location sharing through
 * LocationSharingLauncher.launch with the session, thread key and composer state. The event object
 * itself is not passed on, only its name is checked, and every other name throws after the null
 * checks.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class LocationEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public LocationPlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "LocationPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(eventName);
        if (eventName.equals("com.facebook.messaging.msys.thread.composer.plugin.location.events.ActivateLocation")) {
            ComposerContext2 context = composerState;
            LocationSharingLauncher.launch(userSession, threadKey, context);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
