/*
 * Receives messaging sync and store lifecycle callbacks and turns them into performance-log
 * output. Most callbacks wrap their arguments, often with a constant code, in an action object and
 * pass it to dispatch, which stamps the current awake time and runs the action either on the
 * coroutine scope held by observerHolder (when loggingEnabled) or inline on the caller's thread.
 * Store start/end callbacks run synchronously: snapshot-store and mutation events go to the
 * optional FOAMessagingReadyLogger, while load, query and deserialize requests start, annotate,
 * mark and end QuickPerformanceLogger markers keyed by a per-request integer. tearDown cancels the
 * scope, requires the three observer maps to be empty and unregisters the recorded sync group
 * keys.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;
import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public abstract class MessagingLoggingCoordinator implements MessagingAnalyticsLogger {
    public final DebugLogger2 logWriter;
    public final Map pendingSessions;
    /**
     * Not final, unlike most fields; lookupSyncGroup reads it by group id and by -1.
     */
    public Map syncGroups;
    public final LoggerDependencies syncContext;
    public final boolean loggingEnabled;
    /**
     * May be null; every use below checks for null first, so the coordinator works without a ready
     * logger.
     */
    public final FOAMessagingReadyLogger fbLogger;
    /**
     * Its logger receives every marker start, point, annotation and end for load requests, all
     * under one marker id with a per-request instance key.
     */
    public final MarkerLoggerHolder markerLoggerHolder;
    /**
     * Its value is cast to CoroutineScope in dispatch and tearDown, and both read it only when
     * loggingEnabled is true.
     */
    public final LazyValue4 observerHolder;
    /**
     * Holds Boolean flags keyed by Pair2 of two strings; it is read and emptied only under lock in
     * onSyncKeyRemoved.
     */
    public final HashMap dbWriteEntries;
    public final Object lock;
    public final Map threadObservers;
    public final Map inboxObservers;
    public final Map syncObservers;
    /**
     * A concurrent set, so keys can be added or removed while tearDown iterates it; tearDown
     * removes each key from SyncGroupRegistry.groups.
     */
    public final ConcurrentHashMap.KeySetView syncGroupKeys;
    /**
     * Filled by onSyncDataEvent with the key and value of each SyncDataUpdate; a later update with
     * the same key replaces the earlier value.
     */
    public final ConcurrentHashMap threadSnapshots;

    public MessagingLoggingCoordinator(FOAMessagingReadyLogger foaMessagingReadyLogger, DebugLogger2 logWriter, LoggerDependencies syncContext, Map pendingSessions, Map syncGroups, boolean loggingEnabled) {
        this.logWriter = logWriter;
        this.pendingSessions = pendingSessions;
        this.syncGroups = syncGroups;
        this.syncContext = syncContext;
        this.loggingEnabled = loggingEnabled;
        this.fbLogger = foaMessagingReadyLogger;
        this.markerLoggerHolder = new MarkerLoggerHolder(null, null, 1);
        this.observerHolder = LazyFactory2.lazy(new ObserverFactory(this, 152));
        this.dbWriteEntries = CollectionFactory.newHashMap();
        this.lock = CollectionFactory.newLock();
        this.threadObservers = CoroutineUtils.newMap();
        this.inboxObservers = CoroutineUtils.newMap();
        this.syncObservers = CoroutineUtils.newMap();
        this.syncGroupKeys = ConcurrentHashMap.newKeySet();
        this.threadSnapshots = CoroutineUtils.newConcurrentMap();
    }

    public static final FOAMessagingReadyLogger getReadyLogger(MessagingLoggingCoordinator messagingLoggingCoordinator) {
        return messagingLoggingCoordinator.fbLogger;
    }

    /**
     * Returns null without touching the registry when n is null, and also when the registered
     * logger for n is not a ThreadPerformanceLogger.
     */
    public static final ThreadPerformanceLogger getThreadPerformanceLogger(Integer n) {
        FOAMessagingPerformanceLogger instance;
        if (n != null && (instance = PerformanceLoggerRegistry.getInstance().getLogger(n)) instanceof ThreadPerformanceLogger) {
            return (ThreadPerformanceLogger) instance;
        }
        return null;
    }

    /**
     * Nothing is cached: each call asks the factory again, and each time the factory returns null
     * a new logging tracker is built and started before it is returned, so only this fallback path
     * calls start().
     */
    public static final FlowTracker getOrCreateFlowTracker(MessagingLoggingCoordinator messagingLoggingCoordinator, int n) {
        FlowTracker tracker = PerformanceTrackerFactory.createTracker(n);
        if (tracker == null) {
            final LoggingFlowTracker loggingTracker = PerformanceTrackerFactory.createLoggingTracker(new NoOpBackgroundTracker(0), messagingLoggingCoordinator.syncContext, new ConfigSupplier(44), n);
            tracker = loggingTracker;
            loggingTracker.start();
        }
        return tracker;
    }

    public static final void lookupSyncGroup(final MessagingLoggingCoordinator messagingLoggingCoordinator, final int n) {
        messagingLoggingCoordinator.syncGroups.get(n);
        messagingLoggingCoordinator.syncGroups.get(-1);
    }

    /**
     * The three run helpers differ only in the action type they build; callers sharing one helper
     * differ only in the trailing constant, e.g. onIntEvent5 passes 7 and onIntEvent6 passes 8.
     */
    public static void runIntEvent(final MessagingLoggingCoordinator messagingLoggingCoordinator, final int n, final int n2) {
        dispatch(messagingLoggingCoordinator, new ScheduledEventRunnable(messagingLoggingCoordinator, n, n2));
    }

    public static void runIntegerEvent(final MessagingLoggingCoordinator messagingLoggingCoordinator, final Integer n, final int n2) {
        dispatch(messagingLoggingCoordinator, new IntegerCodeEventRunnable(messagingLoggingCoordinator, n, n2));
    }

    public static void runIntegerIntEvent(final MessagingLoggingCoordinator messagingLoggingCoordinator, final Integer n, final int n2, final int n3) {
        dispatch(messagingLoggingCoordinator, new InboxSyncLambda2(messagingLoggingCoordinator, n, n2, n3));
    }

    // Captures the event time now; runs the action on the logging scope when set, otherwise inline.
    public static final void dispatch(final MessagingLoggingCoordinator messagingLoggingCoordinator, final Function1 function1) {
        // The time is read before choosing the path, so an action launched on the scope gets the
        // moment of the event, not the moment the coroutine runs.
        final long now = AwakeTimeSinceBootClock.INSTANCE.now();
        if (messagingLoggingCoordinator.loggingEnabled) {
            CoroutineLauncher2.launch(new ClockEventRunnable(function1, null, 13, now), (CoroutineScope) messagingLoggingCoordinator.observerHolder.getValue());
        }
        else {
            // When logging is disabled the action runs on the caller's thread before dispatch
            // returns, so callers see its effects right away.
            function1.invoke(now);
        }
    }

    @Override
    public void onSyncStringEvent(final int n, final String s) {
        dispatch(this, new SuggestionActionHandler(this, s, n, 4));
    }

    /**
     * Consumes a one-shot flag: under lock it reads the Boolean stored for (s, s2), removes the
     * entry whether or not it existed, and returns the flag, or false if there was none or s is
     * null. With (a, b) stored as true, the first call returns true and a second call returns
     * false. The event is dispatched after the lock is released, so the action never runs while
     * the lock is held.
     */
    @Override
    public boolean onSyncKeyRemoved(final Integer n, final String s, final String s2) {
        boolean b;
        synchronized (this.lock) {
            b = false;
            if (s != null) {
                final Pair2 key = Pair2.of(s, s2);
                final Boolean stored = (Boolean) this.dbWriteEntries.get(key);
                if (stored != null) {
                    b = stored;
                }
                this.dbWriteEntries.remove(key);
            }
        }
        dispatch(this, new BooleanEventRunnable(this, n, b));
        return b;
    }

    @Override
    public DebugLogger2 getLogWriter() {
        return this.logWriter;
    }

    @Override
    public MDCoreDeltaProcessingLogger createDeltaLogger(final Long n, final String s, final String s2) {
        // Stays null when s2 is null, does not parse as a base-10 number, or matches no known
        // target; the delta logger is then created without a target.
        MDCoreSyncEngineTarget target = null;
        if (s2 != null) {
            final Number parseNumber = LongParser.parseNumber(s2, 10);
            if (parseNumber != null) {
                // For example "7" selects the first entry of MDCoreSyncEngineTarget.A00 whose
                // syncGroupId is 7, and the loop stops there, so later entries with the same id
                // are never chosen.
                final int syncGroupId = parseNumber.intValue();
                // First known target whose sync group id matches the parsed value.
                final Iterator iterator = MDCoreSyncEngineTarget.A00.iterator();
                while (iterator.hasNext()) {
                    final MDCoreSyncEngineTarget candidate = (MDCoreSyncEngineTarget) iterator.next();
                    if (candidate.syncGroupId == syncGroupId) {
                        target = candidate;
                        break;
                    }
                }
            }
        }
        return MDCoreDeltaProcessingLogger.A00(target, n, s);
    }

    @Override
    public void onSyncEvent1(final Integer n, final int n2) {
        // onSyncEvent1, 2 and 3 share runIntegerIntEvent and differ only in the code 1, 2 or 3;
        // onIntegerEvent4 and 5 build the same action type directly with 4 and 7.
        runIntegerIntEvent(this, n, n2, 1);
    }

    @Override
    public void onSyncStringEvent1(final Integer n, final String s) {
        // The three onSyncStringEvent overloads that take an Integer build the same action type
        // and differ only in the code 0, 1 or 5.
        dispatch(this, new IntegerStringEventRunnable(this, n, s, 0));
    }

    @Override
    public void onSyncTimedEvent(final Integer n, final int n2, final long n3, final long n4) {
        dispatch(this, new LongEventRunnable(this, n, n2, n3, n4));
    }

    @Override
    public void onSyncEvent2(final Integer n, final int n2) {
        runIntegerIntEvent(this, n, n2, 2);
    }

    @Override
    public void onSyncEvent3(final Integer n, final int n2) {
        runIntegerIntEvent(this, n, n2, 3);
    }

    @Override
    public void onSyncStringEvent2(final Integer n, final String s) {
        dispatch(this, new IntegerStringEventRunnable(this, n, s, 1));
    }

    /**
     * Runs synchronously, not through dispatch. Updates are stored in threadSnapshots, which as a
     * ConcurrentHashMap rejects a null key or value. Failures are reported as a "db_write"
     * mutation failure. The seven listed event types are accepted and ignored, and any other type
     * throws the exception from CoroutineUtils.unsupported().
     */
    @Override
    public void onSyncDataEvent(final SyncDataEvent syncDataEvent) {
        if (syncDataEvent instanceof SyncDataUpdate) {
            this.threadSnapshots.put(((SyncDataUpdate)syncDataEvent).key, ((SyncDataUpdate)syncDataEvent).value);
        }
        else if (syncDataEvent instanceof SyncDataFailure) {
            final FOAMessagingReadyLogger fbLogger = this.fbLogger;
            if (fbLogger != null) {
                fbLogger.onAuthStoreMutationFailure("db_write");
            }
        }
        else if (!(syncDataEvent instanceof SyncDataEventA) && !(syncDataEvent instanceof SyncDataEventB) && !(syncDataEvent instanceof SyncDataEventC) && !(syncDataEvent instanceof SyncDataEventD) && !(syncDataEvent instanceof SyncDataEventE) && !(syncDataEvent instanceof SyncDataEventF) && !(syncDataEvent instanceof SyncDataEventG)) {
            throw CoroutineUtils.unsupported();
        }
    }

    /**
     * Any end status other than LazyMode.SUCCESS counts as a failure. labeled must not be null: a
     * null passes the instanceof check and then fails on labeled.equals.
     */
    @Override
    public void onSyncEventEnd(final Labeled labeled, final Integer n) {
        // The labeled blocks route by type: breaking out of loadThreads lands on the
        // LoadThreadsRequest code after it, breaking out of inboxStore lands on the inbox-snapshot
        // code, and breaking out of otherEvents lands on the LoadMessagesRequest, query,
        // deserialize and mutation handling at the end.
        otherEvents: {
            inboxStore: {
                loadThreads: {
                    if (labeled instanceof ThreadSnapshotStore) {
                        if (n == LazyMode.SUCCESS) {
                            final FOAMessagingReadyLogger fbLogger = this.fbLogger;
                            if (fbLogger != null) {
                                fbLogger.onAuthStoreThreadSnapshotStoreEnd();
                                return;
                            }
                            return;
                        }
                        else {
                            final FOAMessagingReadyLogger fbLogger2 = this.fbLogger;
                            if (fbLogger2 != null) {
                                fbLogger2.onAuthStoreThreadSnapshotStoreFailure();
                                return;
                            }
                            return;
                        }
                    }
                    else {
                        if (!labeled.equals(InboxSnapshotStore.INSTANCE)) {
                            if (!(labeled instanceof LoadThreadsRequest)) {
                                break otherEvents;
                            }
                            break loadThreads;
                        }
                        break inboxStore;
                    }
                }
                // Ends the marker that onSyncEventStart began, using the same instance key
                // threadCount, so start and end pair up only when the request reports the same
                // count both times.
                final MarkerLoggerHolder markerLoggerHolder = this.markerLoggerHolder;
                final LoadThreadsRequest loadThreadsRequest = (LoadThreadsRequest)labeled;
                final int threadCount = loadThreadsRequest.threadCount;
                final boolean equals = n == LazyMode.SUCCESS;
                final Number cachedValue = loadThreadsRequest.cachedValue;
                // The row count is added only when the request carries a cached value, and it is
                // written before markerEnd so it is part of the finished marker.
                if (cachedValue != null) {
                    final MarkerEditor withMarker = markerLoggerHolder.logger.withMarker(485111409, threadCount);
                    withMarker.annotate("row_count", cachedValue.intValue());
                    withMarker.markerEditingCompleted();
                }
                // The end action is 2 on success and 3 otherwise.
                markerLoggerHolder.logger.markerEnd(485111409, threadCount, equals ? (short)2 : (short)3, AwakeTimeSinceBootClock.INSTANCE.now(), TimeUnit.MILLISECONDS);
                return;
            }
            if (n == LazyMode.SUCCESS) {
                final FOAMessagingReadyLogger fbLogger3 = this.fbLogger;
                if (fbLogger3 != null) {
                    fbLogger3.onAuthStoreInboxSnapshotStoreEnd();
                    return;
                }
                return;
            }
            else {
                final FOAMessagingReadyLogger fbLogger4 = this.fbLogger;
                if (fbLogger4 != null) {
                    fbLogger4.onAuthStoreInboxSnapshotStoreFailure();
                    return;
                }
                return;
            }
        }
        // Query and deserialize requests only add named points inside the already open marker,
        // each using its own field as the instance key: pageSize, limit, batchSize or markerId.
        if (!(labeled instanceof LoadMessagesRequest)) {
            final MarkerLoggerHolder pointHolder;
            final int pointInstance;
            final String pointName;
            if (labeled instanceof LoadThreadsQueryRequest) {
                pointHolder = this.markerLoggerHolder;
                pointInstance = ((LoadThreadsQueryRequest)labeled).pageSize;
                pointName = "db_query_end";
            }
            else if (labeled instanceof LoadMessagesQueryRequest) {
                pointHolder = this.markerLoggerHolder;
                pointInstance = ((LoadMessagesQueryRequest)labeled).limit;
                pointName = "db_query_end";
            }
            else if (labeled instanceof LoadThreadsDeserializeRequest) {
                pointHolder = this.markerLoggerHolder;
                pointInstance = ((LoadThreadsDeserializeRequest)labeled).batchSize;
                pointName = "deserialize_end";
            }
            else if (labeled instanceof DbQueryStartEvent) {
                pointHolder = this.markerLoggerHolder;
                pointInstance = ((DbQueryStartEvent)labeled).markerId;
                pointName = "deserialize_end";
            }
            else {
                // Mutations go to the ready logger under their own label, with no marker; a label
                // of any other type is ignored.
                if (labeled instanceof MutationEvent) {
                    final FOAMessagingReadyLogger fbLogger5 = this.fbLogger;
                    if (n == LazyMode.SUCCESS) {
                        if (fbLogger5 != null) {
                            fbLogger5.onAuthStoreMutationEnd(labeled.getLabel());
                        }
                    }
                    else if (fbLogger5 != null) {
                        fbLogger5.onAuthStoreMutationFailure(labeled.getLabel());
                    }
                }
                return;
            }
            pointHolder.logger.markerPoint(485111409, pointInstance, pointName, AwakeTimeSinceBootClock.INSTANCE.now(), TimeUnit.MILLISECONDS);
            return;
        }
        // Mirrors the LoadThreadsRequest path, keyed by limit instead of threadCount and annotated
        // from cachedCount.
        final MarkerLoggerHolder markerLoggerHolder2 = this.markerLoggerHolder;
        final LoadMessagesRequest loadMessagesRequest = (LoadMessagesRequest)labeled;
        final int limit = loadMessagesRequest.limit;
        final boolean equals2 = n == LazyMode.SUCCESS;
        final Number cachedCount = loadMessagesRequest.cachedCount;
        if (cachedCount != null) {
            final MarkerEditor withMarker2 = markerLoggerHolder2.logger.withMarker(485111409, limit);
            withMarker2.annotate("row_count", cachedCount.intValue());
            withMarker2.markerEditingCompleted();
        }
        markerLoggerHolder2.logger.markerEnd(485111409, limit, equals2 ? (short)2 : (short)3, AwakeTimeSinceBootClock.INSTANCE.now(), TimeUnit.MILLISECONDS);
    }

    /**
     * The start-side counterpart of onSyncEventEnd, also synchronous. Starts and ends are matched
     * only by the marker id and the per-request integer, so this method and onSyncEventEnd must
     * read the same field for each request type.
     */
    @Override
    public void onSyncEventStart(final Labeled labeled) {
        if (labeled instanceof ThreadSnapshotStore) {
            final FOAMessagingReadyLogger fbLogger = this.fbLogger;
            if (fbLogger != null) {
                fbLogger.onAuthStoreThreadSnapshotStoreStart();
            }
        }
        else {
            if (!labeled.equals(InboxSnapshotStore.INSTANCE)) {
                if (labeled instanceof LoadThreadsRequest) {
                    final MarkerLoggerHolder markerLoggerHolder = this.markerLoggerHolder;
                    final int threadCount = ((LoadThreadsRequest)labeled).threadCount;
                    // Starts the marker before the editor annotates it, so the annotation is
                    // attached to this open instance.
                    markerLoggerHolder.logger.markerStart(485111409, threadCount, AwakeTimeSinceBootClock.INSTANCE.now(), TimeUnit.MILLISECONDS);
                    final MarkerEditor editor = markerLoggerHolder.logger.withMarker(485111409, threadCount);
                    // The hydration_type annotation is the only thing telling thread loads and
                    // message loads apart, since both use the same marker id.
                    editor.annotate("hydration_type", "threads");
                    editor.markerEditingCompleted();
                    return;
                }
                if (labeled instanceof LoadMessagesRequest) {
                    final MarkerLoggerHolder markerLoggerHolder2 = this.markerLoggerHolder;
                    final int limit = ((LoadMessagesRequest)labeled).limit;
                    markerLoggerHolder2.logger.markerStart(485111409, limit, AwakeTimeSinceBootClock.INSTANCE.now(), TimeUnit.MILLISECONDS);
                    final MarkerEditor editor2 = markerLoggerHolder2.logger.withMarker(485111409, limit);
                    editor2.annotate("hydration_type", "messages");
                    editor2.markerEditingCompleted();
                    return;
                }
                // The query and deserialize branches below only log a point and return; they do
                // not start or end the marker.
                QuickPerformanceLogger logger;
                MarkerLoggerHolder markerLoggerHolder3;
                int n;
                if (labeled instanceof LoadThreadsQueryRequest) {
                    markerLoggerHolder3 = this.markerLoggerHolder;
                    n = ((LoadThreadsQueryRequest)labeled).pageSize;
                    logger = markerLoggerHolder3.logger;
                    final long now = AwakeTimeSinceBootClock.INSTANCE.now();
                    final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                    logger.markerPoint(485111409, n, "db_query_start", now, milliseconds);
                    return;
                }
                if (labeled instanceof LoadMessagesQueryRequest) {
                    markerLoggerHolder3 = this.markerLoggerHolder;
                    n = ((LoadMessagesQueryRequest)labeled).limit;
                    logger = markerLoggerHolder3.logger;
                    final long now2 = AwakeTimeSinceBootClock.INSTANCE.now();
                    final TimeUnit milliseconds2 = TimeUnit.MILLISECONDS;
                    logger.markerPoint(485111409, n, "db_query_start", now2, milliseconds2);
                    return;
                }
                if (labeled instanceof LoadThreadsDeserializeRequest) {
                    markerLoggerHolder3 = this.markerLoggerHolder;
                    n = ((LoadThreadsDeserializeRequest)labeled).batchSize;
                    logger = markerLoggerHolder3.logger;
                    final long now3 = AwakeTimeSinceBootClock.INSTANCE.now();
                    final TimeUnit milliseconds3 = TimeUnit.MILLISECONDS;
                    logger.markerPoint(485111409, n, "deserialize_start", now3, milliseconds3);
                    return;
                }
                if (labeled instanceof DbQueryStartEvent) {
                    markerLoggerHolder3 = this.markerLoggerHolder;
                    n = ((DbQueryStartEvent)labeled).markerId;
                    logger = markerLoggerHolder3.logger;
                    final long now4 = AwakeTimeSinceBootClock.INSTANCE.now();
                    final TimeUnit milliseconds4 = TimeUnit.MILLISECONDS;
                    logger.markerPoint(485111409, n, "deserialize_start", now4, milliseconds4);
                    return;
                }
                if (labeled instanceof MutationEvent) {
                    final FOAMessagingReadyLogger fbLogger2 = this.fbLogger;
                    if (fbLogger2 != null) {
                        fbLogger2.onAuthStoreMutationStart(labeled.getLabel());
                    }
                    return;
                }
                // A label of any other type produces no log output.
                return;
            }
            // Reached only when labeled equals InboxSnapshotStore.INSTANCE.
            final FOAMessagingReadyLogger fbLogger3 = this.fbLogger;
            if (fbLogger3 != null) {
                fbLogger3.onAuthStoreInboxSnapshotStoreStart();
            }
        }
    }

    @Override
    public void onStringEvent(final int n, final String s) {
        dispatch(this, new IntStringEventRunnable(n, s, 6));
    }

    @Override
    public void onIntegerEvent1(final Integer n, final int n2) {
        dispatch(this, new MarkerLoggingAction(this, n, 4));
    }

    @Override
    public void onIntegerEvent2(final Integer n, final int n2) {
        dispatch(this, new MarkerLoggingAction(this, n, 5));
    }

    @Override
    public void onInboxEvent(final InboxEvent inboxEvent) {
        dispatch(this, new MarkerLoggingAction(this, inboxEvent, 9));
    }

    @Override
    public void onThrowableEvent(final ThrowableEvent throwableEvent, final Throwable t, final boolean b) {
        // The throwable, the event and the flag all travel into the action, so formatting or
        // reporting the error happens on the dispatch path, possibly later on the coroutine scope.
        dispatch(this, new ThrowableEventRunnable(14, t, throwableEvent, this, b));
    }

    @Override
    public void onIntEvent1(final int n) {
        dispatch(this, new IntEventRunnable(this, n, 0));
    }

    @Override
    public void onIntEvent2(final int n) {
        dispatch(this, new FlowAnnotationCallback(this, n, 5));
    }

    @Override
    public void onIntegerEvent21(final Integer n) {
        // onIntegerEvent21 to onIntegerEvent31 each pass the number in their own name as the event
        // code.
        runIntegerEvent(this, n, 21);
    }

    @Override
    public void onIntegerEvent22(final Integer n) {
        runIntegerEvent(this, n, 22);
    }

    @Override
    public void onIntegerEvent23(final Integer n) {
        runIntegerEvent(this, n, 23);
    }

    @Override
    public void onIntegerEvent24(final Integer n) {
        runIntegerEvent(this, n, 24);
    }

    @Override
    public void onIntegerEvent25(final Integer n) {
        runIntegerEvent(this, n, 25);
    }

    @Override
    public void onIntegerEvent26(final Integer n) {
        runIntegerEvent(this, n, 26);
    }

    @Override
    public void onIntegerEvent27(final Integer n) {
        runIntegerEvent(this, n, 27);
    }

    @Override
    public void onIntegerEvent28(final Integer n) {
        runIntegerEvent(this, n, 28);
    }

    @Override
    public void onIntegerEvent29(final Integer n) {
        runIntegerEvent(this, n, 29);
    }

    @Override
    public void onIntegerEvent30(final Integer n) {
        runIntegerEvent(this, n, 30);
    }

    @Override
    public void onIntegerEvent31(final Integer n) {
        runIntegerEvent(this, n, 31);
    }

    @Override
    public void onTimedEvent(final int n, final long n2, final long n3) {
        dispatch(this, new IntLongLongEventRunnable(this, n, n2, n3));
    }

    @Override
    public void onIntEvent3(final int n) {
        dispatch(this, new FlowAnnotationCallback(this, n, 6));
    }

    @Override
    public void onIntegerEvent4(final Integer n, final int n2) {
        dispatch(this, new InboxSyncLambda2(this, n, n2, 4));
    }

    @Override
    public void onIntEvent4(final int n) {
        dispatch(this, new IntEventRunnable(this, n, 2));
    }

    @Override
    public void onIntLongIntEvent(final int n, final long n2, final int n3) {
        // The long argument is passed last, after the constant 1, and n3 comes before it.
        dispatch(this, new IntIntLongEventRunnable(this, n, n3, 1, n2));
    }

    @Override
    public void onSyncStatusEvent(final String s, final String s2, final int n, final int n2, final Integer n3) {
        dispatch(this, new MarkerLambda(n3, this, s, s2, n, n2, 1));
    }

    @Override
    public void onSyncStringEvent3(final Integer n, final String s) {
        dispatch(this, new IntegerStringEventRunnable(this, n, s, 5));
    }

    @Override
    public void onIntegerEvent5(final Integer n, final int n2) {
        dispatch(this, new InboxSyncLambda2(this, n, n2, 7));
    }

    @Override
    public void onSyncGroupStart(final SyncGroupEvent syncGroupEvent) {
        dispatch(this, new MultiTaskLambda2(syncGroupEvent, this, 74));
    }

    @Override
    public void onSyncGroupEnd(final SyncGroupEvent syncGroupEvent) {
        dispatch(this, new MultiTaskLambda2(syncGroupEvent, this, 75));
    }

    @Override
    public void onIntIntStringEvent(final int n, final int n2, final String s) {
        dispatch(this, new ResnapshotCallbackFunction(this, s, n, n2));
    }

    @Override
    public void onIntEvent5(final int n) {
        // onIntEvent5 to onIntEvent8 map to the codes 7, 8, 9 and 11.
        runIntEvent(this, n, 7);
    }

    @Override
    public void onIntEvent6(final int n) {
        runIntEvent(this, n, 8);
    }

    @Override
    public void onIntEvent7(final int n) {
        runIntEvent(this, n, 9);
    }

    @Override
    public void onIntLongEvent(final int n, final long n2) {
        dispatch(this, new IntLongEventRunnable(this, n, n2));
    }

    @Override
    public void onIntEvent8(final int n) {
        runIntEvent(this, n, 11);
    }

    @Override
    public void tearDown() {
        // The scope is cancelled only when logging is enabled, which matches dispatch, the only
        // method that launches work on it.
        if (this.loggingEnabled) {
            ContextRunner.cancel(null, (CoroutineScope) this.observerHolder.getValue());
        }
        final Map threadObservers = this.threadObservers;
        // Each of the three observer maps must already be empty: the first entry found throws the
        // exception built by CollectionFactory.illegalState, which leaves the remaining maps
        // uncleared and the sync groups still registered.
        final Iterator iteratorOf = CollectionFactory.iteratorOf(threadObservers);
        while (iteratorOf.hasNext()) {
            iteratorOf.next();
            throw CollectionFactory.illegalState("tearDownSyncObserver");
        }
        threadObservers.clear();
        final Map inboxObservers = this.inboxObservers;
        final Iterator iteratorOf2 = CollectionFactory.iteratorOf(inboxObservers);
        while (iteratorOf2.hasNext()) {
            iteratorOf2.next();
            throw CollectionFactory.illegalState("tearDownSyncObserver");
        }
        inboxObservers.clear();
        final Map syncObservers = this.syncObservers;
        final Iterator iteratorOf3 = CollectionFactory.iteratorOf(syncObservers);
        while (iteratorOf3.hasNext()) {
            iteratorOf3.next();
            throw CollectionFactory.illegalState("tearDownSyncObserver");
        }
        syncObservers.clear();
        // The keys are logged before removal, so the log shows every group that this call
        // unregisters.
        this.logWriter.i("MDCoreLoggingCoordinatorImpl", StringFormatter3.format("tearDown: unregistering sync groups ", this.syncGroupKeys));
        // Removes each recorded key from the shared SyncGroupRegistry.groups, then clears the
        // local set so a second tearDown removes nothing more.
        for (final Object key : this.syncGroupKeys) {
            SyncGroupRegistry.groups.remove(key);
        }
        this.syncGroupKeys.clear();
    }
}
