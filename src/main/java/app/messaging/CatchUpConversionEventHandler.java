/*
 * Starts catch-up conversion when a message-sent event arrives, passing the session, thread key,
 * event and the stored params map to CatchUpConversionHandler.startCatchUpConversion. Any event
 * the matcher rejects throws instead of being dropped.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class CatchUpConversionEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public SessionThreadMapGate plugin;
    /**
     * Passed through unchanged with each sent-message event; the handler neither reads entries
     * from it nor changes it.
     */
    public HeterogeneousMap params;
    
    @Override
    public String getEventHandlerName() {
        return "CatchUpConversionComposerPluginComposerEventHandler";
    }
    
    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        if (EventMatcher.matchesMessageSent(event, eventName)) {
            MessageSentEvent messageEvent = (MessageSentEvent) event;
            CatchUpConversionHandler.startCatchUpConversion(userSession, threadKey, messageEvent, params);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
