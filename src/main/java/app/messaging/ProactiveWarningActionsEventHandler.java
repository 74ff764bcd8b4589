/*
 * Handles the CTA click on a proactive warning in the composer. It passes the click, thread key,
 * session, composer context and the fragment taken from the holder to the negative-action handler.
 * It keeps no state between events, and any event other than a CTA click throws.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class ProactiveWarningActionsEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final ProactiveWarningHolder source;
    public final ThreadKey threadKey;
    /**
     * Copied from the holder once at construction; this reference is used for the handler's
     * lifetime, and the holder is not read again.
     */
    public final Fragment fragment;
    public final FbUserSession userSession;

    public ProactiveWarningActionsEventHandler(ProactiveWarningHolder proactiveWarningHolder, ComposerContext2 composerContext) {
        Preconditions2.requireNonNull(composerContext);
        host = composerContext;
        source = proactiveWarningHolder;
        threadKey = proactiveWarningHolder.threadKey;
        fragment = proactiveWarningHolder.fragment;
        userSession = proactiveWarningHolder.userSession;
    }

    @Override
    public String getPluginName() {
        return "ProactiveWarningActionsYouCanTakeHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        // There is no data-source branch, so nothing is cached ahead of the click; each click is
        // handled only from the values copied at construction.
        if (EventMatcher.matchesCtaClick(event, eventType)) {
            CtaClickEvent ctaClickEvent = (CtaClickEvent) event;
            ComposerContext2 context = host;
            ThreadKey key = threadKey;
            ProactiveWarningHandler.handleNegative(fragment, userSession, key, context, ctaClickEvent);
        } else {
            throw MessagingUtils2.internalEventError(eventType);
        }
    }
}
