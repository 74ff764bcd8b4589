/*
 * Keeps the most recent data-source item for the thread. On a CTA click, it calls the E2EE chat
 * view handler with the session, thread key, composer context, the click and that item. The holder
 * is the only state; data-source events write it and clicks read it, so a click before any item
 * passes the holder's initial contents. Events that are neither clicks nor data-source events
 * throw.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class GoToE2eeThreadEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final SessionThreadHolderGateI source;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final ValueHolder12 e2eeSourceHolder;

    public GoToE2eeThreadEventHandler(SessionThreadHolderGateI sessionThreadHolderGateI, ComposerContext2 composerContext) {
        Preconditions2.requireNonNull(composerContext);
        host = composerContext;
        source = sessionThreadHolderGateI;
        threadKey = sessionThreadHolderGateI.threadKey;
        userSession = sessionThreadHolderGateI.session;
        e2eeSourceHolder = ResultWrapper.newHolder();
    }

    @Override
    public String getPluginName() {
        return "GoToE2eeThreadHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        // The click test runs first; only events that fail it are checked as data-source events.
        if (EventMatcher.matchesCtaClick(event, eventType)) {
            CtaClickEvent ctaClickEvent = (CtaClickEvent) event;
            ComposerContext2 context = host;
            ThreadKey key = threadKey;
            FbUserSession session = userSession;
            // Read at click time, so it reflects the latest item stored by the data-source branch
            // below.
            ComposerDataSourceItem dataSourceItem = (ComposerDataSourceItem) e2eeSourceHolder.get();

            E2eeChatViewHandler.handleViewChat(session, key, context, ctaClickEvent, dataSourceItem);
            return;
        }

        if (!AnimationUtils2.isDataSourceEvent(eventType)) {
            throw MessagingUtils2.internalEventError(eventType);
        }

        DataSourceComposerEvent dataSourceEvent = (DataSourceComposerEvent) event;
        Object data = dataSourceEvent.data;
        // Other data is ignored without error, leaving the previous item in place.
        if (data instanceof ComposerDataSourceItem) {
            ValueHolder12 holder = e2eeSourceHolder;
            Preconditions2.requireNonNullValue(holder);
            holder.value = data;
        }
    }
}
