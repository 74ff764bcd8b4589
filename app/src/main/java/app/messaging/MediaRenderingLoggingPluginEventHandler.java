/*
 * Logs media rendering for a thread when the composer's data source delivers an item. It passes
 * the session, the thread key, the item and one shared AtomicBoolean to the logging helper. The
 * flag starts false in the constructor and is the same instance on every call, so whatever the
 * helper records in it carries over from one event to the next.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaRenderingLoggingPluginEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final SessionThreadHolderGateD source;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    /**
     * Created holding an AtomicBoolean set to false; this handler never replaces or resets it, it
     * only hands it to the helper.
     */
    public final ValueHolder12 renderingFlag;

    public MediaRenderingLoggingPluginEventHandler(SessionThreadHolderGateD sessionThreadHolderGateD, ComposerContext2 composerContext) {
        Preconditions2.requireNonNullAt(composerContext, 0);
        host = composerContext;
        source = sessionThreadHolderGateD;
        threadKey = sessionThreadHolderGateD.threadKey;
        userSession = sessionThreadHolderGateD.session;

        ValueHolder12 holder = ResultWrapper.newHolder();
        renderingFlag = holder;
        holder.value = CoroutineUtils.atomicBooleanOf(false);
    }

    @Override
    public String getPluginName() {
        return "MediaRenderingLoggingPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        // Only data-source events are accepted; any other type throws before the cast below.
        if (!EventMatcher.matchesDataSource(event, eventType)) {
            throw MessagingUtils2.internalEventError(eventType);
        }

        DataSourceComposerEvent dataSourceEvent = (DataSourceComposerEvent) event;
        Object data = dataSourceEvent.data;
        // Data of any other type is accepted and ignored without logging or error.
        if (data instanceof ComposerDataSourceItem) {
            ComposerDataSourceItem dataSourceItem = (ComposerDataSourceItem) data;
            ThreadKey key = threadKey;
            FbUserSession session = userSession;
            ValueHolder12 holder = renderingFlag;
            AtomicBoolean flag = (AtomicBoolean) holder.get();
            AtomicBooleanHelper.logRenderingOnce(session, key, dataSourceItem, flag);
        }
    }
}
