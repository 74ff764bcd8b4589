/*
 * On a CTA click, calls GetStartedHandler.handle with the session, thread key, composer state and
 * click event. A rejected event throws the error built by MessagingUtils.internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class GetStartedButtonEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public GetStartedButtonPlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "GetStartedButtonComposerHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        if (EventMatcher.matchesCtaClick(event, eventName)) {
            CtaClickEvent ctaEvent = (CtaClickEvent) event;
            ComposerContext2 context = composerState;
            // The local shadows the field and copies its value; the call below reads the local.
            ThreadKey threadKey = this.threadKey;
            GetStartedHandler.handle(userSession, threadKey, context, ctaEvent);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
