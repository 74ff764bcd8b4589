/*
 * Logs one kind of context-menu tap for the thread. After null checks on the event, name, session
 * and thread key, it calls ThreadNavigator.instance.logContextMenuTap with the key's canonical id
 * string when the tap type's ordinal is 5. Other names throw.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemTapEvent;

public final class PublicChannelsComposerEventsLoggerEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public PublicChannelsLoggerPlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "PublicChannelsComposerEventsLoggerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(eventName);

        if (eventName.equals("com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemTapEvent")) {
            ContextMenuItemTapEvent tapEvent = (ContextMenuItemTapEvent) event;
            FbUserSession session = userSession;
            ThreadKey key = threadKey;

            // The session and key are checked before use because the key's canonical id string is
            // taken below.
            NullChecks.checkSessionNotNull(session);
            NullChecks.checkThreadKeyNotNull(key);

            // Taps with any other ordinal return without logging and without error. The test
            // depends on the enum's declaration order, so reordering that enum changes which tap
            // is logged.
            if (tapEvent.tapType.ordinal() == 5) {
                ThreadNavigator.instance.logContextMenuTap(session, key.getCanonicalIdString());
            }
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
