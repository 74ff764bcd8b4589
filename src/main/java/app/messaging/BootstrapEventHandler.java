/*
 * Forwards bootstrap trace events, identified by a full dotted event name, to several timing
 * sinks. handleEvent first checks that the name is one of the known bootstrap events; an unknown
 * name ends in an IllegalArgumentException, and one listed name ends in a throw instead of
 * dispatch. A matched event is cast to PRELoggingEvent. Its marker name, millisecond timestamp and
 * four annotation maps then go in turn to every registered subscriber, the current trace session
 * if there is one, the performance logger when marker 53084161 is on, the static MarkerTracker if
 * set, and finally the native time-to-online tracker. The three providers obtained in the
 * constructor are read again on each event, so the handler keeps no per-event state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mci.TimeToOnlineExpectationsTrackerJNI;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Callers pass each event with a name string; only the names listed in handleEvent are accepted,
 * each compared as the whole dotted string.
 */
public final class BootstrapEventHandler implements LoggingEventHandler {
    /**
     * User session passed unchanged as the first argument of every subscriber call.
     */
    public final FbUserSession session;
    /**
     * Obtained through ProviderLookup rather than ProviderFactory; its value must yield a
     * SubscriberRegistry, which handleEvent casts on each event.
     */
    public final ProviderRef subscriberHolder;
    /**
     * Its value must yield a TraceController; handleEvent reads that controller's current state to
     * decide whether to report to it.
     */
    public final ProviderRef traceControllerRef;
    /**
     * Its value must yield a LightweightQuickPerformanceLogger; handleEvent calls get on it for
     * every point and annotation rather than keeping the logger in a local.
     */
    public final ProviderRef perfLoggerRef;

    /**
     * Stores the session and obtains the three provider references; the constructor itself never
     * calls get on them, handleEvent does so per event.
     */
    public BootstrapEventHandler(FbUserSession session) {
        this.session = session;
        this.subscriberHolder = ProviderLookup.lookup(229577);
        this.traceControllerRef = ProviderFactory.create(114890);
        this.perfLoggerRef = ProviderFactory.create(131220);
    }

    @Override
    public String getHandlerName() {
        // Fixed string returned regardless of this class's own name, so renaming the class does
        // not change it.
        return "MDCoreBootstrapEventHandler";
    }

    /**
     * Both parameters are required, and accepted events must be PRELoggingEvent instances; the
     * method returns nothing and signals rejection only by throwing.
     */
    @Override
    public void handleEvent(TraceEvent event, String eventName) {
        String eventType;
        String expectedName;
        // Both arguments go through NullChecks, with positions 0 and 1, before any dispatch.
        NullChecks.checkArg(event, 0);
        NullChecks.checkArg(eventName, 1);
        // Only the known bootstrap event class names are handled here
        boolean match = false;
        // The switch selects a case by eventName.hashCode() and then confirms with equals, because
        // distinct strings can share a hash; a name that hits a case label but differs in text
        // leaves match false. Names with no case label fall to default, also leaving match false,
        // which leads to the IllegalArgumentException after the switch. To accept a new bootstrap
        // event, add a case with its hash and its exact full name.
        switch (eventName.hashCode()) {
            case -2113875823:
                // Every accepting case has this shape: store the full name, compare with equals,
                // break; expectedName itself is not read after the switch.
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreProcessSyncEngineEventSpan";
                match = eventName.equals(expectedName);
                break;
            case -2019253867:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationDatabasePrewarmSpan";
                match = eventName.equals(expectedName);
                break;
            case -1943529109:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEagerMessageHydrationResult";
                match = eventName.equals(expectedName);
                break;
            case -1940249604:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationProcessPendingResnapshotsSpan";
                match = eventName.equals(expectedName);
                break;
            case -1861192936:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreNetworkFetcherCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case -1836430659:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMRLoggerOnBootstrapFlowStartSpan";
                match = eventName.equals(expectedName);
                break;
            case -1780103928:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreTriggerSyncAwaitSeqIdSpan";
                match = eventName.equals(expectedName);
                break;
            case -1740370036:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreTTOLoggerCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case -1704584836:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncConfigCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case -1630154628:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncEngineCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case -1485822737:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreBootstrapInitializeSpan";
                match = eventName.equals(expectedName);
                break;
            case -1462566303:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreHandleMissingAuthThreadSpan";
                match = eventName.equals(expectedName);
                break;
            case -1408999023:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncGroupCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case -1346708941:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadSpan";
                match = eventName.equals(expectedName);
                break;
            case -1302022403:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchFolderSnapshotSpan";
                match = eventName.equals(expectedName);
                break;
            case -1270816734:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreServiceCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case -1149982935:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCorePandoInitSpan";
                match = eventName.equals(expectedName);
                break;
            case -1135319331:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreThreadHydrationSpan";
                match = eventName.equals(expectedName);
                break;
            case -1056173755:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationManagerInitSpan";
                match = eventName.equals(expectedName);
                break;
            case -989784425:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadFolderSpan";
                match = eventName.equals(expectedName);
                break;
            case -868093914:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationDeltaEventSubscriptionSetupSpan";
                match = eventName.equals(expectedName);
                break;
            case -792337780:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreDeltaEventFlowCreateAndInitializeSpan";
                match = eventName.equals(expectedName);
                break;
            case -772729819:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncEngineRouterCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case -642350904:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadWaitSpan";
                match = eventName.equals(expectedName);
                break;
            case -579256862:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchFolderSnapshotCallbackSpan";
                match = eventName.equals(expectedName);
                break;
            case -535812551:
                // This one name is rejected rather than dispatched: the branch calls checkArg with
                // a null value and then throws what ThrowHelper.createAndThrow returns, so it
                // never reaches the sinks below. A different string with the same hash takes the
                // break and leaves match false.
                if (eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncEngineRouterSpLoaderSpan")) {
                    NullChecks.checkArg(null, 0);
                    throw ThrowHelper.createAndThrow();
                }
                break;
            case -509763529:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSingleInstanceSubscriptionServicesCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case -430126312:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncStartSpan";
                match = eventName.equals(expectedName);
                break;
            case -341362632:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMsysSeqIdReadyEvent";
                match = eventName.equals(expectedName);
                break;
            case -158425360:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreThreadHydrationResult";
                match = eventName.equals(expectedName);
                break;
            case -29772225:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncManagerCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case 80311266:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEnqueuePopulateMutationsFromDiskSpan";
                match = eventName.equals(expectedName);
                break;
            case 198606334:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreDatabasePrewarmSpan";
                match = eventName.equals(expectedName);
                break;
            case 238195988:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreExecutionSessionQueuedSpan";
                match = eventName.equals(expectedName);
                break;
            case 244307906:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationHydrateFromDiskSpan";
                match = eventName.equals(expectedName);
                break;
            case 271277479:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadCallbackSpan";
                match = eventName.equals(expectedName);
                break;
            case 277865171:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreBootstrapPreMsysSyncSpan";
                match = eventName.equals(expectedName);
                break;
            case 355594521:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreUserIdInitSpan";
                match = eventName.equals(expectedName);
                break;
            case 695223320:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEagerMessageHydrationSpan";
                match = eventName.equals(expectedName);
                break;
            case 705399102:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMergedSpaceDbHydrateSpan";
                match = eventName.equals(expectedName);
                break;
            case 731630295:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAllSyncGroupStartsSpan";
                match = eventName.equals(expectedName);
                break;
            case 833421829:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSubscriptionServiceCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case 868109725:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncEnginePreloadSpan";
                match = eventName.equals(expectedName);
                break;
            case 969051615:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreDeltaParserParseSpan";
                match = eventName.equals(expectedName);
                break;
            case 971400885:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreConsistencyLoggerCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case 989318220:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMRLoggerStartFlowSpan";
                match = eventName.equals(expectedName);
                break;
            case 1014415630:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSingleInstanceStoresCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case 1291914747:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAppModelDeserializeResult";
                match = eventName.equals(expectedName);
                break;
            case 1435671047:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreNetworkSessionCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case 1450115626:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSingleInstanceNetworkFetchersCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case 1463933402:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSnapshotLoggerRegisterSpan";
                match = eventName.equals(expectedName);
                break;
            case 1527451865:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationManagerAccessSpan";
                match = eventName.equals(expectedName);
                break;
            case 1592659853:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSubscriptionServiceSetSpan";
                match = eventName.equals(expectedName);
                break;
            case 1608001769:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEventQueueProcessSpan";
                match = eventName.equals(expectedName);
                break;
            case 1620167356:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFOALoggerRegisterSpan";
                match = eventName.equals(expectedName);
                break;
            case 1710187205:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAllSyncGroupCreatesSpan";
                match = eventName.equals(expectedName);
                break;
            case 1784769474:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadSpan";
                match = eventName.equals(expectedName);
                break;
            case 1796464510:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSnapshotWaiterWaitSpan";
                match = eventName.equals(expectedName);
                break;
            case 1817350728:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreTriggerSyncResnapshotRequestSpan";
                match = eventName.equals(expectedName);
                break;
            case 1819569561:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSnapshotWaiterInitSpan";
                match = eventName.equals(expectedName);
                break;
            case 1995914513:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAuthoritativeStoreCreateSpan";
                match = eventName.equals(expectedName);
                break;
            case 2035912923:
                expectedName = "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreHandleMissingAuthThreadOutcome";
                match = eventName.equals(expectedName);
                break;
            // Default keeps match false, so the event goes to the IllegalArgumentException below.
            default:
                break;
        }
        // Everything below runs only for accepted names. The sinks run in a fixed order:
        // subscribers, trace controller, performance logger, MarkerTracker, native tracker. An
        // exception thrown by one sink skips all later ones.
        if (match) {
            // The cast assumes accepted names always come with a PRELoggingEvent; any other
            // TraceEvent type under a matching name causes a ClassCastException.
            PRELoggingEvent preEvent = (PRELoggingEvent) event;
            // The registry's subscriber set is fetched once per event. Each subscriber receives
            // its point and then all four annotation groups before the next subscriber starts.
            for (EventSubscriber subscriber : (java.util.Set<EventSubscriber>) ((SubscriberRegistry) this.subscriberHolder.value.get()).subscribers.getValue()) {
                // timestamp is treated as milliseconds here and by every later sink.
                subscriber.recordPoint(this.session, preEvent.getMarkerName(), TimeUnit.MILLISECONDS, preEvent.timestamp);
                for (Map.Entry<String, String> annotation : preEvent.stringAnnotations.entrySet()) {
                    subscriber.addStringAnnotation(this.session, annotation.getKey(), annotation.getValue());
                }
                // intValue narrows the Number: a Long of 3000000000 becomes -1294967296, and a
                // Double of 2.9 becomes 2.
                for (Map.Entry<String, Number> annotation2 : preEvent.intAnnotations.entrySet()) {
                    subscriber.addIntAnnotation(this.session, annotation2.getKey(), annotation2.getValue().intValue());
                }
                // objectAnnotations holds Number values that are sent as longs, so a Double of 2.9
                // arrives as 2.
                for (Map.Entry<String, Number> annotation3 : preEvent.objectAnnotations.entrySet()) {
                    subscriber.addLongAnnotation(this.session, annotation3.getKey(), annotation3.getValue().longValue());
                }
                for (Map.Entry<String, Boolean> entry : preEvent.booleanAnnotations.entrySet()) {
                    // Unlike the other annotation calls, addBooleanAnnotation takes the value
                    // before the key; keep that argument order when editing.
                    String entryKey = CollectionFactory.entryKey(entry);
                    subscriber.addBooleanAnnotation(this.session, CollectionFactory.toBoolean(entry.getValue()), entryKey);
                }
            }
            // The controller is fetched on every event. Its currentState holds the active
            // TtrcContext; when none is active the event is not reported to it, with no other
            // effect.
            TraceController traceController = (TraceController) this.traceControllerRef.value.get();
            TtrcContext traceSession = (TtrcContext) traceController.currentState.get();
            if (traceSession != null) {
                traceController.reportEvent(traceSession, preEvent, false);
            }
            InstanceProvider perfLoggerProvider = this.perfLoggerRef.value;
            // Marker 53084161 must already be on; otherwise no point or annotation goes to the
            // performance logger. When it is on, the point and the same four annotation groups are
            // repeated here.
            if (((LightweightQuickPerformanceLogger) perfLoggerProvider.get()).isMarkerOn(53084161, false)) {
                ((LightweightQuickPerformanceLogger) perfLoggerProvider.get()).markerPoint(53084161, preEvent.getMarkerName(), preEvent.timestamp, TimeUnit.MILLISECONDS);
                for (Map.Entry<String, String> entry2 : preEvent.stringAnnotations.entrySet()) {
                    String entryKey = CollectionFactory.entryKey(entry2);
                    String entryValue = CollectionFactory.entryValue(entry2);
                    ((LightweightQuickPerformanceLogger) perfLoggerProvider.get()).markerAnnotate(53084161, entryKey, entryValue);
                }
                for (Map.Entry<String, Number> entry3 : preEvent.intAnnotations.entrySet()) {
                    String entryKey = CollectionFactory.entryKey(entry3);
                    int intValue = CollectionFactory.toInt(entry3.getValue());
                    ((LightweightQuickPerformanceLogger) perfLoggerProvider.get()).markerAnnotate(53084161, entryKey, intValue);
                }
                for (Map.Entry<String, Number> entry4 : preEvent.objectAnnotations.entrySet()) {
                    String entryKey2 = CollectionFactory.entryKey(entry4);
                    long longValue = CollectionFactory.toLong(entry4.getValue());
                    ((LightweightQuickPerformanceLogger) perfLoggerProvider.get()).markerAnnotate(53084161, entryKey2, longValue);
                }
                // Here the key comes before the boolean value, the reverse of the subscriber call
                // above.
                for (Map.Entry<String, Boolean> entry5 : preEvent.booleanAnnotations.entrySet()) {
                    String entryKey3 = CollectionFactory.entryKey(entry5);
                    boolean booleanValue = CollectionFactory.toBoolean(entry5.getValue());
                    ((LightweightQuickPerformanceLogger) perfLoggerProvider.get()).markerAnnotate(53084161, entryKey3, booleanValue);
                }
            }
            // MarkerTracker.instance is a static field that may be null, in which case this sink
            // is skipped. It is read once into a local, so a concurrent reset cannot cause a null
            // dereference between the check and the call.
            MarkerTracker markerTracker = MarkerTracker.instance;
            if (markerTracker != null) {
                String markerName = preEvent.getMarkerName();
                long timestamp = preEvent.timestamp;
                NullChecks.checkArg(markerName, 0);
                // Only the marker point goes to this tracker, keyed by its instanceKey under
                // marker 554571703; no annotations are sent.
                markerTracker.logger.markerPoint(554571703, markerTracker.instanceKey, markerName, timestamp, TimeUnit.MILLISECONDS);
            }
            // All four annotation maps are merged into one QueryParams, in the order string, int,
            // object, boolean, before being handed to native code.
            QueryParams queryParams = new QueryParams();
            queryParams.putAll(preEvent.stringAnnotations);
            queryParams.putAll(preEvent.intAnnotations);
            queryParams.putAll(preEvent.objectAnnotations);
            queryParams.putAll(preEvent.booleanAnnotations);
            QueryParams compact = queryParams.build();
            // An empty merged result is passed as null rather than as an empty object, so the
            // native call sees null when the event had no annotations at all.
            TimeToOnlineExpectationsTrackerJNI.addTimeToOnlineCheckpointAndAnnotationsWithTimestamp(preEvent.getMarkerName(), compact.isEmpty() ? null : compact, preEvent.timestamp);
            return;
        }
        // Reached only when match is false, meaning an unlisted name or a hash hit with different
        // text; the message carries the rejected name.
        eventType = StringHelpers.concatStrings("Internal error, event not handled by this handler: ", eventName);
        throw new IllegalArgumentException(eventType);
    }
}
