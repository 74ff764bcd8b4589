/*
 * On a message-sent event, calls ThreadListConversionUpdater.update with the session, thread key,
 * event and the stored params map. An event the matcher rejects throws the error built by
 * MessagingUtils.internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadListConversionEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public ThreadListConversionPresenter plugin;
    /**
     * Passed unchanged with every accepted sent-message event; nothing here reads or edits its
     * entries.
     */
    public HeterogeneousMap params;

    @Override
    public String getEventHandlerName() {
        return "ThreadListConversionComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        if (EventMatcher.matchesMessageSent(event, eventName)) {
            MessageSentEvent messageEvent = (MessageSentEvent) event;
            FbUserSession session = userSession;
            ThreadKey key = threadKey;

            ThreadListConversionUpdater.update(session, key, messageEvent, params);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
