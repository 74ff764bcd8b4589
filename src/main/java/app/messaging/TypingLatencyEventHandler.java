/*
 * Feeds typing-latency logging from composer data-source events. The constructor builds
 * stateHolder and passes it to TypingLatencyLogger.init with the host's logger, the holder's
 * logger, the source name and the items, so init runs on the holder before any event can reach
 * logItems. Each data-source event carrying a ComposerDataSourceItem then goes to logItems with
 * that same holder and the callback.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ValueHolder;

public final class TypingLatencyEventHandler extends AbstractThreadEventHandler {
    public final List items;
    public final Function1 callback;
    public final ChatHeadsMenuHelper logger;
    public final ValueHolder12 stateHolder;
    public final StyleTypeHolder params;
    public final ComposerPluginHost host;

    public TypingLatencyEventHandler(ComposerPluginHost host, StyleTypeHolder styleTypeHolder) {
        NullChecks.checkNotNull(host);
        this.host = host;
        this.params = styleTypeHolder;
        this.items = styleTypeHolder.items;
        this.logger = styleTypeHolder.logger;
        // The source name is used only for init and is not kept as a field.
        String str = styleTypeHolder.sourceName;
        this.callback = styleTypeHolder.callback;
        this.stateHolder = ResultWrapper.newHolder();
        TypingLatencyLogger.init(this.stateHolder, ComposerPluginHost.loggerOf(host), this.logger, str, this.items);
    }

    @Override
    public String getName() {
        return "TypingLatencyLoggerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        NullChecks.checkNotNull(composerEvent);
        NullChecks.requireNotNull(str);
        if (str.equals("com.facebook.xapp.messaging.composer.controller.apistax.ComposerInitializedEvent")) {
            return;
        }
        if (DataSourceEvents.isDataSourceEvent(str)) {
            ValueHolder12 valueHolder = this.stateHolder;
            Object obj = ((DataSourceComposerEvent) composerEvent).data;
            // Data of any other type is ignored. Composer initialization is likewise accepted
            // without work, and only names outside both cases throw.
            if (obj instanceof ComposerDataSourceItem) {
                TypingLatencyLogger.logItems(valueHolder, (ComposerDataSourceItem) obj, this.callback);
                return;
            }
            return;
        }
        throw EventErrors.internalEventError(str);
    }
}
