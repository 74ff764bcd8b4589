/*
 * Forwards a message-sent composer event for one thread to ActiveNowConversionUpdater.update,
 * along with the stored user session and thread key. The fields are set from outside before events
 * arrive, and handleEvent only reads them. An event the message-sent matcher rejects is not
 * ignored: it ends in the exception built by MessagingUtils.internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;

public final class ActiveNowConversionEventHandler extends AbstractThreadEventHandler {
    public Context context;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public ActiveNowConversionPlugin plugin;

    @Override
    public String getEventHandlerName() {
        return "ActiveNowConversionComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        if (EventMatcher.matchesMessageSent(event, eventName)) {
            // The cast depends on matchesMessageSent having accepted the event; reaching this line
            // with another event type would fail the cast.
            MessageSentEvent messageEvent = (MessageSentEvent) event;
            FbUserSession session = userSession;
            ThreadKey key = threadKey;

            ActiveNowConversionUpdater.update(session, key, messageEvent);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
