package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards composer data-source items to CutoverThreadLogger, with this handler's thread key and a
 * single AtomicBoolean kept for the handler's lifetime. The constructor takes the thread key from
 * the host and puts a new flag in a holder. handleEvent accepts only data-source events and
 * ignores any payload that is not a ComposerDataSourceItem.
 */
public final class CutoverThreadLoggingEventHandler extends AbstractThreadEventHandler {

    public final ThreadKeyHolderGate host;

    public final ThreadKey threadKey;

    public final ValueHolder12 sendingFlag;

    public CutoverThreadLoggingEventHandler(ThreadKeyHolderGate host) {
        this.host = host;
        this.threadKey = host.threadKey;
        this.sendingFlag = ResultWrapper.newHolder();
        // The holder must keep an AtomicBoolean, because handleEvent casts its value to that type
        // on every item.
        this.sendingFlag.value = AtomicFlags.newFlag();
    }

    @Override
    public String getPluginName() {
        return "CutoverThreadLoggingPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        if (!EventMatcher.matchesDataSource(event, eventName)) {
            throw MessagingUtils.internalEventError(eventName);
        } else {
            Object data = ((DataSourceComposerEvent) event).data;
            if (data instanceof ComposerDataSourceItem) {
                // The same AtomicBoolean goes to every logThread call, so a state change made by
                // one call is seen by the next.
                CutoverThreadLogger.logThread(this.threadKey, (ComposerDataSourceItem) data, (AtomicBoolean) this.sendingFlag.get());
            }
        }
    }
}
