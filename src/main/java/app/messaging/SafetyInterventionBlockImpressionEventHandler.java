/*
 * On the composer block impression event, passes the session, thread key, the cast event and the
 * composer state to ComposerBlockImpressionLogger.logComposerBlockImpression. The event and name
 * are null-checked first, and every other name throws the error from
 * MessagingUtils.internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;

public final class SafetyInterventionBlockImpressionEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public SafetyInterventionBlockImpressionPlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "SafetyInterventionComposerBlockImpressionHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        NullChecks.checkNotNull(event);
        NullChecks.checkStringNotNull(eventName);

        if (eventName.equals("com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent")) {
            // The cast is sound only because the exact name matched.
            ComposerBlockImpressionEvent blockImpressionEvent = (ComposerBlockImpressionEvent) event;
            ComposerContext2 composerContext = composerState;

            // The argument order here differs from the CTA handlers: the event comes before the
            // composer state.
            ComposerBlockImpressionLogger.logComposerBlockImpression(userSession, threadKey, blockImpressionEvent, composerContext);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
