/*
 * Handles the safety-intervention block CTA by forwarding each matching click to
 * CtaClickHandler.handleCtaClick, along with the fragment manager, session, thread key and
 * composer context. Apart from the references copied from the gate at construction, it keeps no
 * state.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class SafetyInterventionBlockCtaHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final ThreadActionsSessionSyncGate params;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final FragmentManager context;

    public SafetyInterventionBlockCtaHandler(ThreadActionsSessionSyncGate params, ComposerContext2 host) {
        super();
        Preconditions2.checkNotNull(host);
        this.host = host;
        this.params = params;
        userSession = params.session;
        threadKey = params.threadKey;
        // The gate's actions field supplies the fragment manager stored as context.
        context = params.actions;
    }

    @Override
    public String getHandlerName() {
        return "SafetyInterventionComposerBlockCtaHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // Non-matching events throw before the cast, so the cast on the next step only sees CTA
        // clicks.
        if (!ComposerEventChecks.isMatchingEvent(lifecycleEvent, eventName)) {
            throw TraceUtils.internalEventError(eventName);
        }

        CtaClickEvent ctaClickEvent = (CtaClickEvent) lifecycleEvent;
        ComposerContext2 ctx = host;
        FbUserSession session = userSession;
        ThreadKey key = threadKey;
        FragmentManager manager = context;
        CtaClickHandler.handleCtaClick(manager, session, key, ctx, ctaClickEvent);
    }
}
