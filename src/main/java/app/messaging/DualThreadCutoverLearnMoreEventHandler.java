/*
 * Remembers the latest data-source item for the thread. When a CTA click arrives, it hands that
 * item, the click and the thread key to the learn-more handler, using the router taken from the
 * holder. A click that arrives before any data-source item passes the holder's initial contents.
 * Other event types throw.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class DualThreadCutoverLearnMoreEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final ThreadActionsHolderGate source;
    public final LearnMoreRouter learnMoreRouter;
    public final ThreadKey threadKey;
    /**
     * Overwritten by every data-source event whose data is an item, so it holds the most recent
     * one.
     */
    public final ValueHolder12 ctaSourceHolder;

    public DualThreadCutoverLearnMoreEventHandler(ThreadActionsHolderGate threadActionsHolderGate, ComposerContext2 composerContext) {
        Preconditions2.requireNonNull(composerContext);
        host = composerContext;
        source = threadActionsHolderGate;
        learnMoreRouter = threadActionsHolderGate.actions;
        threadKey = threadActionsHolderGate.threadKey;
        ctaSourceHolder = ResultWrapper.newHolder();
    }

    @Override
    public String getPluginName() {
        return "DualThreadCutoverLearnMoreHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        if (EventMatcher.matchesCtaClick(event, eventType)) {
            CtaClickEvent ctaClickEvent = (CtaClickEvent) event;
            // The holder is read at click time, so the item used is the one stored by the latest
            // earlier data-source event.
            DtcLearnMoreHandler.handleLearnMore(learnMoreRouter, threadKey, ctaClickEvent, (ComposerDataSourceItem) ctaSourceHolder.get());
            return;
        }

        // The click test runs first; only events that fail it reach this check.
        if (!AnimationUtils2.isDataSourceEvent(eventType)) {
            throw MessagingUtils2.internalEventError(eventType);
        }

        DataSourceComposerEvent dataSourceEvent = (DataSourceComposerEvent) event;
        Object data = dataSourceEvent.data;
        // Non-item data leaves the stored item untouched.
        if (data instanceof ComposerDataSourceItem) {
            ValueHolder12 holder = ctaSourceHolder;
            Preconditions2.requireNonNullValue(holder);
            holder.value = data;
        }
    }
}
