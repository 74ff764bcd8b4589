/*
 * Routes three quick-reply composer events for a thread to QuickReplyLogger. Taps and impressions
 * are logged with the session and thread key, while a send also receives the action dispatcher and
 * composer context. Each event is matched first by its code and then by an exact name comparison,
 * and any event that misses either check reaches the throw at the end. No state changes between
 * events beyond the references captured at construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapLoggingEvent;

public final class MarketplaceQuickReplyHandler extends AbstractThreadEventHandler {
    public final ActionDispatcher host;
    public final ComposerContext2 host2;
    public final SessionThreadSyncGate params;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public MarketplaceQuickReplyHandler(ActionDispatcher host, ComposerContext2 host2, SessionThreadSyncGate params) {
        super();
        // Both hosts are checked before being stored; the gate is used directly to pull out the
        // session and thread key.
        Preconditions2.checkNotNull(host2);
        Preconditions2.checkNotNullValue(host);
        this.host = host;
        this.host2 = host2;
        this.params = params;
        userSession = params.session;
        threadKey = params.threadKey;
    }

    @Override
    public String getHandlerName() {
        return "MarketplaceQuickReplyPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // Dispatch on the hash of the event class name.
        switch (StateUtils.eventCode(lifecycleEvent, eventName)) {
            // A matching code alone is not enough: if the name differs, the break leaves the
            // switch and leads to the error below instead of reaching the cast.
            case 227214870:
                if (eventName.equals("com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapLoggingEvent")) {
                    {
                        QuickReplyTapLoggingEvent tapEvent = (QuickReplyTapLoggingEvent) lifecycleEvent;
                        QuickReplyLogger.logTap(userSession, threadKey, tapEvent);
                        return;
                    }
                }
                break;
            case 1175827404:
                if (eventName.equals("com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyImpressionLoggingEvent")) {
                    {
                        QuickReplyImpressionLoggingEvent impressionEvent = (QuickReplyImpressionLoggingEvent) lifecycleEvent;
                        QuickReplyLogger.logImpression(userSession, threadKey, impressionEvent);
                        return;
                    }
                }
                break;
            case -189948342:
                if (eventName.equals("com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent")) {
                    {
                        QuickReplySendEvent sendEvent = (QuickReplySendEvent) lifecycleEvent;
                        ComposerContext2 ctx = host2;
                        FbUserSession session = userSession;
                        ThreadKey key = threadKey;
                        ActionDispatcher dispatcher = host;
                        // Only the send path passes the dispatcher and composer context along with
                        // the event; tap and impression need just session and thread key.
                        QuickReplyLogger.logSend(session, key, dispatcher, ctx, sendEvent);
                        return;
                    }
                }
                break;
        }

        // Reached for unknown codes and for names that matched a code but not the expected string.
        throw TraceUtils.internalEventError(eventName);
    }
}
