/*
 * Logs creator-messaging activity from two composer event kinds. Above-composer action clicks go
 * straight to CreatorMessagingLogger.logActionClicked. Data-source events whose payload is a
 * CtaPayload go to logDataSource with the session, parameter map, thread id and a holder kept for
 * the handler's lifetime. That holder starts at false and is the only state carried between calls,
 * so whatever logDataSource records in it persists across data-source events.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.feature.abovecomposerbanner.events.OnAboveComposerActionClickedEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class CreatorMessagingLoggerHandler extends AbstractThreadEventHandler {
    public final CreatorMessagingGate params;
    public final FbUserSession userSession;
    public final HeterogeneousMap map;
    public final String threadId;
    public final CounterHolder holder;

    public CreatorMessagingLoggerHandler(CreatorMessagingGate params) {
        super();
        this.params = params;
        userSession = params.userSession;
        map = params.map;
        threadId = params.threadId;
        // The holder is created with false and then set to false again, so it is false before the
        // first data-source event.
        holder = CounterHolder.create(false);
        holder.value = false;
    }

    @Override
    public String getHandlerName() {
        return "CreatorMessagingLoggerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        Preconditions2.checkNotNull(lifecycleEvent);
        Preconditions2.checkNotNullValue(eventName);

        // Matched by the full event class name; the cast below depends on that name matching the
        // event's actual class.
        if (eventName.equals("com.facebook.xapp.messaging.feature.abovecomposerbanner.events.OnAboveComposerActionClickedEvent")) {
            CreatorMessagingLogger.logActionClicked((OnAboveComposerActionClickedEvent) lifecycleEvent);
        } else if (AnimationUtils2.isDataSourceEvent(eventName)) {
            DataSourceComposerEvent dataEvent = (DataSourceComposerEvent) lifecycleEvent;
            Object data = dataEvent.data;
            // Data-source events carrying anything other than a CtaPayload are ignored without
            // error, unlike unknown event names, which throw below.
            if (data instanceof CtaPayload) {
                CtaPayload payload = (CtaPayload) data;
                FbUserSession session = userSession;
                HeterogeneousMap paramsMap = map;
                CounterHolder counter = holder;
                String id = threadId;
                CreatorMessagingLogger.logDataSource(session, counter, paramsMap, payload, id);
            }
        } else {
            throw TraceUtils.internalEventError(eventName);
        }
    }
}
