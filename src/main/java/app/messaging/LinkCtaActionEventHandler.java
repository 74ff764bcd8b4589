/*
 * On a CTA click, calls LinkCtaHandler.handle with the session, thread key, composer state and
 * click event. An event that the matcher rejects throws rather than being ignored.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class LinkCtaActionEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public LinkCtaActionPlugin plugin;
    public ComposerContext2 composerState;
    
    @Override
    public String getEventHandlerName() {
        return "LinkCtaActionPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        if (EventMatcher.matchesCtaClick(event, eventName)) {
            // The cast depends on the matcher having confirmed a CTA click.
            CtaClickEvent ctaClickEvent = (CtaClickEvent) event;
            ComposerContext2 context = composerState;
            LinkCtaHandler.handle(userSession, threadKey, context, ctaClickEvent);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
