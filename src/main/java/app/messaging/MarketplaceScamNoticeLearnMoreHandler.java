/*
 * Opens the scam-notice learn-more flow when a CTA click arrives, using the most recent CtaPayload
 * seen on a data-source event. Data-source events only update the holder. CTA clicks read the
 * holder and pass it with the fragment manager, session, thread key and composer context to
 * LearnMoreLauncher.launch. The order matters: a click before any CtaPayload arrives passes
 * whatever value the holder was created with.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class MarketplaceScamNoticeLearnMoreHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final ScamNoticeGate params;
    public final ThreadKey threadKey;
    public final FragmentManager context;
    public final FbUserSession userSession;
    public final CounterHolder holder;

    public MarketplaceScamNoticeLearnMoreHandler(ScamNoticeGate params, ComposerContext2 host) {
        super();
        Preconditions2.checkNotNull(host);
        this.host = host;
        this.params = params;
        threadKey = params.threadKey;
        context = params.context;
        userSession = params.userSession;
        // Holds the latest CtaPayload; written only by data-source events and read on each CTA
        // click.
        holder = AlphaMath.newHolder();
    }

    @Override
    public String getHandlerName() {
        return "MarketplaceScamNoticeLearnMoreHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        if (ComposerEventChecks.isMatchingEvent(lifecycleEvent, eventName)) {
            {
                CtaClickEvent ctaClickEvent = (CtaClickEvent) lifecycleEvent;
                ComposerContext2 ctx = host;
                ThreadKey key = threadKey;
                FragmentManager manager = context;
                FbUserSession session = userSession;
                // This class writes only CtaPayload values into the holder, which is what this
                // cast relies on.
                CtaPayload payload = (CtaPayload) holder.value;
                LearnMoreLauncher.launch(manager, session, key, ctx, ctaClickEvent, payload);
            }
        } else if (AnimationUtils2.isDataSourceEvent(eventName)) {
            {
                DataSourceComposerEvent dataEvent = (DataSourceComposerEvent) lifecycleEvent;
                Object data = dataEvent.data;
                // Non-CtaPayload data leaves the previous payload in place rather than clearing
                // it, so a later click still uses the last CtaPayload received.
                if (data instanceof CtaPayload) {
                    holder.value = data;
                }
            }
        } else {
            throw TraceUtils.internalEventError(eventName);
        }
    }
}
