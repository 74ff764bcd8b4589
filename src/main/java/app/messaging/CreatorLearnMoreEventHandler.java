/*
 * Sends call-to-action clicks in the composer to CtaClickHandler2, together with the user session,
 * thread key and composer context held in public fields. Any event that EventMatcher does not
 * recognise as a CTA click throws instead.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class CreatorLearnMoreEventHandler extends AbstractThreadEventHandler {

    public LearnMoreHost learnMoreHost;

    public FbUserSession userSession;

    public ThreadKey threadKey;

    public ComposerContext2 composerDelegate;

    @Override
    public String getPluginName() {
        return "CreatorMessagingLearnMoreHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        // The matcher looks at both the event and its name, so the cast below is guarded by this
        // check.
        if (!EventMatcher.matchesCtaClick(event, eventName)) {
            throw MessagingUtils.internalEventError(eventName);
        }
        CtaClickEvent ctaEvent = (CtaClickEvent) event;

        FbUserSession session = this.userSession;
        ThreadKey threadKey = this.threadKey;
        ComposerContext2 composer = this.composerDelegate;
        CtaClickHandler2.handle(session, threadKey, composer, ctaEvent);
    }
}
