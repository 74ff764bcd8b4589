/*
 * On a CTA click, hands the user session, thread key, composer state and the click event to
 * LearnMoreCtaHandler.handle. An event that matchesCtaClick rejects throws the error from
 * MessagingUtils.internalEventError. The fields are filled in before events arrive and are only
 * read here.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class CannesLearnMoreEventHandler extends AbstractThreadEventHandler {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public CannesLearnMorePlugin plugin;
    public ComposerContext2 composerState;

    @Override
    public String getEventHandlerName() {
        return "CannesLearnMoreHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        if (EventMatcher.matchesCtaClick(event, eventName)) {
            // The cast is sound only because matchesCtaClick accepted the event on the line above.
            CtaClickEvent ctaClickEvent = (CtaClickEvent) event;
            ComposerContext2 context = composerState;
            LearnMoreCtaHandler.handle(userSession, threadKey, context, ctaClickEvent);
        } else {
            throw MessagingUtils.internalEventError(eventName);
        }
    }
}
