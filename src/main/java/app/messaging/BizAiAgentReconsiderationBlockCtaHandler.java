/*
 * Handles one composer event kind, a CTA click, for a thread. It passes the click, together with
 * the context, session, thread key and action dispatcher captured at construction, to
 * ReconCtaClickRouter.route. Session, context and thread key are copied out of the gate once, so
 * later reassignment of the gate's fields is not seen here.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class BizAiAgentReconsiderationBlockCtaHandler extends AbstractThreadEventHandler {
    public final ActionDispatcher host;
    public final ContextSessionThreadGate params;
    public final FbUserSession userSession;
    public final Context context;
    public final ThreadKey threadKey;

    public BizAiAgentReconsiderationBlockCtaHandler(ContextSessionThreadGate params, ActionDispatcher host) {
        super();
        // The dispatcher is the only constructor argument checked here; the gate is read directly
        // in the assignments that follow.
        Preconditions2.checkNotNull(host);
        this.host = host;
        this.params = params;
        userSession = params.session;
        context = params.context;
        threadKey = params.threadKey;
    }

    @Override
    public String getHandlerName() {
        return "BizAiAgentReconsiderationBlockCTAHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // Any event other than the CTA click this handler accepts is reported through
        // TraceUtils.internalEventError and thrown, so the cast below only runs on matching
        // events.
        if (!ComposerEventChecks.isMatchingEvent(lifecycleEvent, eventName)) {
            throw TraceUtils.internalEventError(eventName);
        }

        CtaClickEvent ctaClickEvent = (CtaClickEvent) lifecycleEvent;
        ActionDispatcher dispatcher = host;
        FbUserSession session = userSession;
        Context ctx = context;
        ThreadKey key = threadKey;
        ReconCtaClickRouter.route(ctx, session, key, dispatcher, ctaClickEvent);
    }
}
