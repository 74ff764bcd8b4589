/*
 * Routes thread-load timing events to a per-thread TLTV tracer, which TltvLoggerRegistry returns
 * for an integer index, and adds marker points, start or end points and annotations to it. How the
 * index is found depends on the event. An MPS restore start looks its thread key up in the
 * RequestIdIndex from cacheProvider, the three MSYS observer events parse their queryId as a
 * number, and the MDCore data-source events carry the index directly. When no index or no tracer
 * is found, the event is dropped silently; an event type string outside the nine handled cases
 * throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.mpsrestore.event.MpsRestoreMessagesStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverRegistrationQueryScheduled;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceFetchThreadMetadata;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceInit;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceResolveFbId;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceStop;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceSubscribeToRepo;
import com.facebook.xapp.messaging.threadpre.tltv.logger.ThreadPRETltvLogger;

/**
 * Handler that adds marker points and annotations to the thread's TLTV logger for ThreadView data source,
 * MSYS observer query and MPS restore events.
 */
public final class MplMsysTltvEventHandler implements ThreadEventHandler {

    public final FbUserSession userSession;
    public final ServiceLocator7 cacheProvider;

    public MplMsysTltvEventHandler(final FbUserSession userSession) {
        // cacheProvider is resolved once from the session here. Its provider is read only in the
        // MPS restore case, where it yields the RequestIdIndex that maps thread keys to registry
        // indices.
        this.cacheProvider = ServiceLocatorKt.provide(userSession, 196641);
        this.userSession = userSession;
    }

    @Override
    public String getHandlerName() {
        return "MplMsysTltvEventHandler";
    }

    @Override
    public void onEvent(final ComposerEvent3 event, final String eventType) {
        Checks.checkNotNull(event, 0);
        Checks.checkNotNull(eventType, 1);

        // The switch matches eventType against fully qualified class names, and each case casts
        // event to that class. The caller must therefore pass the name of event's own class; a
        // mismatched pair fails the cast with ClassCastException.
        switch (eventType) {
            case "com.facebook.messaging.analytics.ttrc.surface.mpsrestore.event.MpsRestoreMessagesStart":
            {
                final MpsRestoreMessagesStart mpsEvent = (MpsRestoreMessagesStart) event;
                final String threadKey = mpsEvent.threadKey;
                // Nothing is logged if the restore has no thread key, if the RequestIdIndex does
                // not know the key, or if no tracer exists for the index. For example, thread key
                // "t1" mapped to index 5 sends the marker point and both annotations to the tracer
                // from TltvLoggerRegistry.get(5).
                if (threadKey != null) {
                    final Number index = ((RequestIdIndex) this.cacheProvider.provider.get()).lookup(threadKey);
                    if (index != null) {
                        final MarkerTracer mPLMsysTracer = TltvLoggerRegistry.get(index.intValue());
                        if (mPLMsysTracer != null) {
                            mPLMsysTracer.addMarkerPoint(mpsEvent.getMarkerName(), mpsEvent.timestamp);
                            // RoutingNames turns the routing value into a readable name before
                            // annotating; the query id is annotated as it is.
                            mPLMsysTracer.addMarkerAnnotate("mps_restore_routing", RoutingNames.routingName(mpsEvent.routing));
                            mPLMsysTracer.addMarkerAnnotate("mps_restore_query_id", mpsEvent.queryId);
                        }
                    }
                }
                break;
            }
            case "com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryEnd":
            {
                final MsysThreadViewObserverQueryEnd msysEvent = (MsysThreadViewObserverQueryEnd) event;
                // queryId is parsed with LongParser.parseNumber, and a null result skips the
                // event. The parsed value is narrowed with intValue before the registry lookup.
                final Number index = LongParser.parseNumber(msysEvent.queryId);
                if (index != null) {
                    final ThreadPRETltvLogger mPLMsysTracer = TltvLoggerRegistry.get(index.intValue());
                    if (mPLMsysTracer != null) {
                        // An observer query end marks the end point. A query start and a
                        // registration-scheduled event both mark a start point through
                        // addStartPointWithIndex.
                        mPLMsysTracer.addEndPointWithIndex(msysEvent);
                    }
                }
                break;
            }
            case "com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryStart":
            {
                final MsysThreadViewObserverQueryStart msysEvent = (MsysThreadViewObserverQueryStart) event;
                final Number index = LongParser.parseNumber(msysEvent.queryId);
                if (index != null) {
                    final ThreadPRETltvLogger mPLMsysTracer = TltvLoggerRegistry.get(index.intValue());
                    if (mPLMsysTracer != null) {
                        mPLMsysTracer.addStartPointWithIndex(msysEvent);
                    }
                }
                break;
            }
            case "com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverRegistrationQueryScheduled":
            {
                final MsysThreadViewObserverRegistrationQueryScheduled msysEvent = (MsysThreadViewObserverRegistrationQueryScheduled) event;
                final Number index = LongParser.parseNumber(msysEvent.queryId);
                if (index != null) {
                    final ThreadPRETltvLogger mPLMsysTracer = TltvLoggerRegistry.get(index.intValue());
                    if (mPLMsysTracer != null) {
                        mPLMsysTracer.addStartPointWithIndex(msysEvent);
                    }
                }
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceFetchThreadMetadata":
            {
                final MDCoreThreadDataSourceFetchThreadMetadata fetchEvent = (MDCoreThreadDataSourceFetchThreadMetadata) event;
                // The MDCore data-source events carry the registry index in their own index field,
                // so no lookup or parsing is needed. Each adds a marker point, named by the event,
                // at the event's timestamp.
                final MarkerTracer logger = TltvLoggerRegistry.get(fetchEvent.index);
                if (logger != null) {
                    logger.addMarkerPoint(fetchEvent.getMarkerName(), fetchEvent.timestamp);
                }
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceInit":
            {
                final MDCoreThreadDataSourceInit initEvent = (MDCoreThreadDataSourceInit) event;
                final MarkerTracer logger = TltvLoggerRegistry.get(initEvent.index);
                if (logger != null) {
                    logger.addMarkerPoint(initEvent.getMarkerName(), initEvent.timestamp);
                }
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceResolveFbId":
            {
                final MDCoreThreadDataSourceResolveFbId resolveEvent = (MDCoreThreadDataSourceResolveFbId) event;
                final MarkerTracer logger = TltvLoggerRegistry.get(resolveEvent.index);
                if (logger != null) {
                    logger.addMarkerPoint(resolveEvent.getMarkerName(), resolveEvent.timestamp);
                    // Resolve-FbId also annotates its result, and Subscribe-to-Repo annotates its
                    // first data state; Fetch-metadata, Init and Stop add only the point.
                    logger.addMarkerAnnotate("mdcore/thread/resolve_fbid_result", resolveEvent.result);
                }
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceStop":
            {
                final MDCoreThreadDataSourceStop stopEvent = (MDCoreThreadDataSourceStop) event;
                final MarkerTracer logger = TltvLoggerRegistry.get(stopEvent.index);
                if (logger != null) {
                    logger.addMarkerPoint(stopEvent.getMarkerName(), stopEvent.timestamp);
                }
                break;
            }
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceSubscribeToRepo":
            {
                final MDCoreThreadDataSourceSubscribeToRepo subscribeEvent = (MDCoreThreadDataSourceSubscribeToRepo) event;
                final MarkerTracer logger = TltvLoggerRegistry.get(subscribeEvent.index);
                if (logger != null) {
                    logger.addMarkerPoint(subscribeEvent.getMarkerName(), subscribeEvent.timestamp);
                    logger.addMarkerAnnotate("mdcore/thread/first_data_state", subscribeEvent.state);
                }
                break;
            }
            default:
                // Any other type name is treated as an error: the exception built by
                // MessagingUtils.internalEventError is thrown, not logged.
                throw MessagingUtils.internalEventError(eventType);
        }
    }
}
