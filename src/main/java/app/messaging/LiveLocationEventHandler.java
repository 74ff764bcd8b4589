/*
 * Handles the bulk-delete-message event by running DeleteBulkMessagesRunner.run with the session,
 * thread key, composer state and the event. The event and name are null-checked first, and every
 * other name throws the error from MessagingUtils.internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.message.multiselect.event.DeleteBulkDeleteMessageEvent;

public final class LiveLocationEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public LiveLocationPlugin plugin;
    public ComposerContext2 composerState;
    
    @Override
    public String getEventHandlerName() {
        return "LiveLocationPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String str) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(str);
        if (str.equals("com.facebook.xapp.messaging.message.multiselect.event.DeleteBulkDeleteMessageEvent")) {
            // The cast is sound only after the exact name comparison; the event is then passed
            // through unchanged.
            DeleteBulkDeleteMessageEvent deleteEvent = (DeleteBulkDeleteMessageEvent) event;
            ComposerContext2 composerContext = composerState;
            DeleteBulkMessagesRunner.run(userSession, threadKey, composerContext, deleteEvent);
            return;
        }
        throw MessagingUtils.internalEventError(str);
    }
}
