/*
 * Sends context-menu item taps to ContextMenuEventHandler.handle with the session, thread key and
 * composer state. Unlike the matcher-based handlers, it checks the event and the name for null
 * itself and then compares the name with one literal. Every other name throws.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemTapEvent;

public final class CommunityMessagingLoggerEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public CommunityMessagingLoggerPlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "CommunityMessagingComposerActionLoggerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String str) {
        ContextMenuItemTapEvent tapEvent;
        // These checks come before str.equals, which would throw NullPointerException on a null
        // str.
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(str);

        if (str.equals("com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemTapEvent")) {
            // The cast is sound only after the exact name comparison above.
            tapEvent = (ContextMenuItemTapEvent) event;

            ComposerContext2 composerContext = composerState;

            ContextMenuEventHandler.handle(userSession, threadKey, composerContext, tapEvent);
        } else {
            throw MessagingUtils.internalEventError(str);
        }
    }
}
