/*
 * Turns the sync framework's lifecycle callbacks into performance spans, analytics events,
 * trace-reporter state marks and native delta-tracing calls for one user session and one core
 * instance. Most overridden hooks call the superclass first and then dispatch on the event's
 * concrete type, building span names and annotation keys from mdcoreInstance.identifier.
 * Thread-scoped spans need a hash from threadKeyHashProvider; when it returns null, the span is
 * dropped with a warning instead of logged. The delta start hook decides whether native tracing is
 * on and stores that in deltaState, and the matching end hook reads the stored flag, so start must
 * run before end for the native end call to happen.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreDeserializeResult;
import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreGetMessagesResult;
import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreThreadSpan;
import com.facebook.messaging.analytics.perf.events.events.MDCoreEphemeralStoreThreadSpan;
import com.facebook.messaging.analytics.perf.events.events.MDCoreMessageListSubscriptionSpan;
import com.facebook.messaging.modularsync.logging.broadcast.impl.MDCoreComponentNativeBridge;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAppModelDeserializeResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEagerMessageHydrationResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEagerMessageHydrationSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreThreadHydrationResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreThreadHydrationSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreAuthStoreInboxSnapshotStoreSpan;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;
import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;

import java.util.Map;

/**
 * Overrides here add logging on top of the superclass and, except where noted, forward to super
 * first so the superclass keeps its own handling.
 */
public final class MDCoreLoggingCoordinator extends FrameHolder {
    // Strips bracketed segments from resnapshot reasons.
    public static final LinkFilter BRACKET_PATTERN = new LinkFilter("\\[[^]]*]");
    public final FbUserSession userSession;
    public final MDCoreInstance mdcoreInstance;
    /**
     * May be null, and then the delta start and end hooks make no native calls; otherwise its
     * tracingEnabled flag carries the start hook's decision to the end hook.
     */
    public final MDCoreSessionState deltaState;
    public final TraceReporter traceReporter;
    /**
     * Maps a thread key or id to a Number hash; a null result means the thread is unknown, and
     * callers drop the thread-scoped span.
     */
    public final RequestIdIndex threadKeyHashProvider;

    public MDCoreLoggingCoordinator(FbUserSession userSession, MDCoreInstance mdcoreInstance, MDCoreSessionState deltaState, TraceReporter traceReporter, RequestIdIndex threadKeyHashProvider, FOAMessagingReadyLogger foaMessagingReadyLogger, SyncLogger syncLogger, StoreProviders storeProviders, Map foaTags, Map syncTags, boolean isFOATeeEnabled) {
        // Only these two collaborators are null-checked up front; userSession, mdcoreInstance and
        // deltaState are stored as given, and only deltaState is tested for null where it is used.
        Preconditions2.requireNonNullAt(traceReporter, 5);
        Preconditions2.requireNonNullAt(threadKeyHashProvider, 7);
        // Tag maps, loggers, store providers and the tee flag go to the superclass and are not
        // read in this class.
        super(foaMessagingReadyLogger, syncLogger, storeProviders, foaTags, syncTags, isFOATeeEnabled);
        this.userSession = userSession;
        this.traceReporter = traceReporter;
        this.threadKeyHashProvider = threadKeyHashProvider;
        this.mdcoreInstance = mdcoreInstance;
        this.deltaState = deltaState;
    }

    /**
     * Static, with an explicit coordinator, so both ephemeral hooks share it. In the warning a
     * nonzero action is labelled END and zero START; the span itself receives the boxed action
     * unchanged.
     */
    public static final void publishEphemeralStoreThread(MDCoreLoggingCoordinator coordinator, EphemeralStoreThreadEvent event, Integer action) {
        Number threadKeyHash = coordinator.threadKeyHashProvider.getThreadKeyHash(event.getThreadKey());
        // Without a hash no span is sent, only a warning naming the thread id and phase.
        if (threadKeyHash == null) {
            Logger6.logger.w("MessengerMDCoreLoggingCoordinatorImpl", StringUtils2.concatFiveStrings("publishEphemeralStoreThreadLoggingEvent: dropping ", event.getThreadId(), " (", action.intValue() != 0 ? "END" : "START", "), no thread key hash for thread"));
        } else {
            // The span carries the core instance identifier, the action, the hash truncated to int
            // and the raw thread id.
            UserSessionLogger.create(coordinator.userSession).log(new MDCoreEphemeralStoreThreadSpan(coordinator.mdcoreInstance.identifier, action, threadKeyHash.intValue(), event.getThreadId()));
        }
    }

    /**
     * Routes one auth-store lifecycle event to the matching span builder. Branches are tested in
     * order and the first match wins, so reordering the instanceof tests changes the span an event
     * produces if one of these types extends another. Inbox snapshot and auth-store thread events
     * fall through to the shared log call at the end. Every other matched branch logs on its own
     * and returns, and unmatched events are ignored.
     */
    private final void publishAuthStoreEvent(Labeled event, Integer phase, Integer size) {
        AndroidLoggerAdapter result;
        PRELoggingEvent spanEvent;
        if (event.equals(InboxSnapshotStore.INSTANCE)) {
            result = UserSessionLogger.create(this.userSession);
            String instance = this.mdcoreInstance.identifier;
            // Only the end hook passes a size; null or -1 leaves the span without a result
            // annotation.
            Integer resultCode = null;
            if (size != null) {
                int value = size.intValue();
                if (value == -1) {
                    resultCode = null;
                } else {
                    // Size 0 maps to START, 2 to CANCELLED and 1 to END; any other value throws,
                    // so callers must stay within -1 to 2.
                    if (value != 0) {
                        if (value != 2) {
                            if (value == 1) {
                                resultCode = IntConstants.END;
                            } else {
                                throw CoroutineErrors.unreachable();
                            }
                        } else {
                            resultCode = IntConstants.CANCELLED;
                        }
                    } else {
                        resultCode = IntConstants.START;
                    }
                }
            }
            Preconditions2.requireNonNull(instance);
            EventBuilder2 eb = new EventBuilder2();
            // For identifier "main" and a nonzero phase this yields the name
            // "mdcore/auth_store/main/inbox_snapshot_store" with suffix "_end".
            eb.name = "mdcore/auth_store/" + instance + "/inbox_snapshot_store";
            eb.suffix = phase.intValue() != 0 ? "_end" : "_start";
            // The result string depends on the mapped constant's int value: 1 gives "failure", 2
            // gives "cancelled", and anything else gives "success".
            if (resultCode != null) {
                String key = "mdcore_" + instance + "_auth_store_inbox_snapshot_store_result";
                Number code = resultCode;
                int value2 = code.intValue();
                String value3 = "success";
                if (value2 != 1) {
                    if (value2 != 2) {
                        value3 = "success";
                    } else {
                        value3 = "cancelled";
                    }
                } else {
                    value3 = "failure";
                }
                eb.putString(key, value3);
            }
            spanEvent = new MDCoreAuthStoreInboxSnapshotStoreSpan(eb);
        } else if (event.equals(EagerMessageHydrationStore.INSTANCE)) {
            // An empty step keeps the base span name; the other eager-hydration stores append
            // their step after a slash.
            publishEagerMessageHydrationSpan("", phase);
            return;
        } else if (event.equals(EagerMessageHydrationDbQueryStore.INSTANCE)) {
            publishEagerMessageHydrationSpan("db_query", phase);
            return;
        } else if (event.equals(EagerMessageHydrationDeserializeStore.INSTANCE)) {
            publishEagerMessageHydrationSpan("deserialize", phase);
            return;
        } else if (event.equals(EagerMessageHydrationCachePublishStore.INSTANCE)) {
            publishEagerMessageHydrationSpan("cache_publish", phase);
            return;
        } else if (event instanceof LoadThreadsQueryRequest) {
            publishThreadHydrationSpan(event, phase, "db_query");
            return;
        } else if (event instanceof LoadThreadsDeserializeRequest) {
            publishThreadHydrationSpan(event, phase, "deserialize");
            return;
        } else if (event instanceof LoadThreadsRequest) {
            publishThreadHydrationSpan(event, phase, "");
            return;
        } else if (event.equals(ThreadHydrationCachePublishStore.INSTANCE)) {
            publishThreadHydrationSpan(event, phase, "cache_publish");
            return;
        } else if (!(event instanceof AuthStoreThreadEvent)) {
            return;
        } else {
            AuthStoreThreadEvent typedEvent = (AuthStoreThreadEvent) event;
            // Thread spans are keyed by the hash, not the raw key; an unknown thread is dropped
            // with a warning rather than logged with a placeholder.
            Number threadKeyHash = this.threadKeyHashProvider.getThreadKeyHash(typedEvent.getThreadKey());
            if (threadKeyHash == null) {
                Logger6.logger.w("MessengerMDCoreLoggingCoordinatorImpl", StringUtils2.concatFiveStrings("publishAuthStoreThreadSpan: dropping ", typedEvent.getThreadId(), " (", phase.intValue() != 0 ? "END" : "START", "), no thread key hash for thread"));
                return;
            } else {
                result = UserSessionLogger.create(this.userSession);
                spanEvent = new MDCoreAuthStoreThreadSpan(this.mdcoreInstance.identifier, phase, threadKeyHash.intValue(), typedEvent.getThreadId());
            }
        }
        // Reached only by the inbox snapshot and auth-store thread branches.
        result.log(spanEvent);
    }

    /**
     * Builds a thread-hydration span whose int annotations come from the request. Query requests
     * report pageSize and deserialize requests report batchSize, both under instance_key. A
     * LoadThreadsRequest reports threadCount under instance_key, plus row_count when cachedValue
     * is present, and the cache-publish store has no fields. Example: identifier "main", step "",
     * threadCount 20 and cachedValue 15 give the name "mdcore/bootstrap/main/thread_hydration" and
     * ints mdcore_main_thread_hydration_instance_key=20 and
     * mdcore_main_thread_hydration_row_count=15.
     */
    private final void publishThreadHydrationSpan(Labeled event, Integer phase, String step) {
        Map fields;
        AndroidLoggerAdapter result = UserSessionLogger.create(this.userSession);
        String instance = this.mdcoreInstance.identifier;
        if (event instanceof LoadThreadsQueryRequest) {
            fields = MapFactory.mapOf(new Pair2("instance_key", Integer.valueOf(((LoadThreadsQueryRequest) event).pageSize)));
        } else if (event instanceof LoadThreadsDeserializeRequest) {
            fields = MapFactory.mapOf(new Pair2("instance_key", Integer.valueOf(((LoadThreadsDeserializeRequest) event).batchSize)));
        } else if (event instanceof LoadThreadsRequest) {
            AnnotationMap fieldsBuilder = new AnnotationMap<>();
            LoadThreadsRequest request = (LoadThreadsRequest) event;
            fieldsBuilder.put("instance_key", request.threadCount);
            Integer cachedValue = request.cachedValue;
            if (cachedValue != null) {
                fieldsBuilder.put("row_count", cachedValue);
            }
            fields = fieldsBuilder.build();
        } else {
            fields = DispatchHook.EMPTY;
        }
        Preconditions2.requireNonNullAt(instance, 0);
        Preconditions2.requireNonNullAt(fields, 3);
        EventBuilder2 eb = new EventBuilder2();
        eb.name = "mdcore/bootstrap/" + instance + "/thread_hydration" + (step.length() > 0 ? "/" + step : "");
        eb.suffix = phase.intValue() != 0 ? "_end" : "_start";
        String prefix = "mdcore_" + instance + "_thread_hydration";
        for (Map.Entry entry : (java.util.Set<Map.Entry>) fields.entrySet()) {
            String k = (String) entry.getKey();
            // Every field value must be numeric, since each is cast to Number and truncated to
            // int.
            int v = ((Number) entry.getValue()).intValue();
            eb.putInt(prefix + "_" + k, v);
        }
        result.log(new MDCoreThreadHydrationSpan(eb));
    }

    /**
     * Same drop rule as the other thread spans: no hash means no span, only a warning.
     */
    private final void publishMessageListSubscriptionSpan(MessageListSubscriptionEvent event, Integer phase) {
        Number threadKeyHash = this.threadKeyHashProvider.getThreadKeyHash(event.getThreadKey());
        if (threadKeyHash == null) {
            Logger6.logger.w("MessengerMDCoreLoggingCoordinatorImpl", StringUtils2.concatFiveStrings("publishMessageListSubscriptionSpan: dropping ", event.getThreadId(), " (", phase.intValue() != 0 ? "END" : "START", "), no thread key hash for thread"));
            return;
        }
        UserSessionLogger.create(this.userSession).log(new MDCoreMessageListSubscriptionSpan(event.getThreadId(), threadKeyHash.intValue(), phase));
    }

    private final void publishEagerMessageHydrationSpan(String step, Integer phase) {
        AndroidLoggerAdapter result = UserSessionLogger.create(this.userSession);
        String instance = this.mdcoreInstance.identifier;
        Preconditions2.requireNonNull(instance);
        // With step "db_query" and identifier "main" the span name is
        // "mdcore/bootstrap/main/eager_message_hydration/db_query"; the phase is passed through
        // unchanged.
        result.log(new MDCoreEagerMessageHydrationSpan("mdcore/bootstrap/" + instance + "/eager_message_hydration" + (step.length() > 0 ? "/" + step : ""), phase));
    }

    @Override
    public void onSyncDataEvent(SyncDataEvent event) {
        super.onSyncDataEvent(event);
        if (event instanceof SyncDataEventB) {
            SyncDataEventB b = (SyncDataEventB) event;
            // Message counts are reported against the thread's hash; an unknown thread skips the
            // report with a warning.
            Number threadKeyHash = this.threadKeyHashProvider.getThreadKeyHash(b.threadId);
            if (threadKeyHash == null) {
                Logger6.logger.w("MessengerMDCoreLoggingCoordinatorImpl", "publishGetMessagesReadCompleted: no thread key hash for thread");
                return;
            } else {
                UserSessionLogger.create(this.userSession).log(new MDCoreAuthStoreGetMessagesResult(threadKeyHash.intValue(), b.messageCount, b.cachedCount));
            }
        } else if (event instanceof SyncDataEventC) {
            // Sync group changes go out as a standalone analytics event rather than a session
            // span.
            AnalyticsEventBuilder2 eventBuilder = Logger6.createEvent("auth_store_thread_sync_group_changed", "MessengerMDCoreLoggingCoordinatorImpl", "auth_store_thread_sync_group_changed", 554580854);
            eventBuilder.putValue("previous_sync_group_id", ((SyncDataEventC) event).previousSyncGroupId);
            eventBuilder.putValue("new_sync_group_id", ((SyncDataEventC) event).newSyncGroupId);
            eventBuilder.putString("thread_id", ((SyncDataEventC) event).threadId);
            // thread_type is the thread's type when thread is a ThreadView, and otherwise the text
            // "null", since String.valueOf on a null object returns "null".
            ThreadType2 typeObj = null;
            if (((SyncDataEventC) event).thread instanceof ThreadView) {
                ThreadView threadView = (ThreadView) ((SyncDataEventC) event).thread;
                ThreadType2 type = threadView != null ? threadView.getThreadType() : null;
                ThreadType2 it = type;
                typeObj = it;
            }
            eventBuilder.putString("thread_type", String.valueOf(typeObj));
            eventBuilder.report();
        } else if (event instanceof SyncDataEventD) {
            // No comparison is done in this branch; it records the sync group and both sequence
            // ids exactly as the event carries them.
            AnalyticsEventBuilder2 eventBuilder2 = Logger6.createEvent("auth_store_sequence_id_regression", "MessengerMDCoreLoggingCoordinatorImpl", "auth_store_sequence_id_regression", 554576768);
            eventBuilder2.putValue("sync_group_id", ((SyncDataEventD) event).syncGroupId);
            eventBuilder2.putLongValue("previous_sequence_id", ((SyncDataEventD) event).previousSequenceId);
            eventBuilder2.putLongValue("new_sequence_id", ((SyncDataEventD) event).newSequenceId);
            eventBuilder2.putString("mdcore_instance", this.mdcoreInstance.identifier);
            eventBuilder2.report();
        } else if (!(event instanceof SyncDataUpdate) && !(event instanceof SyncDataFailure)) {
            if (event instanceof SyncDataEventA) {
                AnalyticsEventBuilder2 eventBuilder3 = Logger6.createEvent("auth_store_eager_preload_failure", "MessengerMDCoreLoggingCoordinatorImpl", "auth_store_eager_preload_failure", 671025853);
                eventBuilder3.putString("preload_type", ((SyncDataEventA) event).preloadType);
                // Only the exception's class name is recorded, not its message.
                eventBuilder3.putString("exception_class", CollectionUtils2.classNameOf(((SyncDataEventA) event).exception));
                eventBuilder3.putString("mdcore_instance", this.mdcoreInstance.identifier);
                eventBuilder3.report();
            } else if (event instanceof SyncDataEventE) {
                // Logs the app-model deserialize result first and always, then a second auth-store
                // result only when the thread hash is known, so a missing hash loses only the
                // second event. For identifier "main" and name "threads", keys look like
                // mdcore_main_threads_deserialize_source, and the event is named
                // "mdcore/bootstrap/main/threads_deserialize_result".
                AndroidLoggerAdapter result = UserSessionLogger.create(this.userSession);
                MDCoreInstance instance = this.mdcoreInstance;
                String identifier = instance.identifier;
                String name = ((SyncDataEventE) event).name;
                String source = ((SyncDataEventE) event).source;
                int itemCount = ((SyncDataEventE) event).itemCount;
                long payloadBytes = ((SyncDataEventE) event).payloadBytes;
                int successCount = ((SyncDataEventE) event).successCount;
                String implementation = ((SyncDataEventE) event).implementation;
                Preconditions2.requireNonNullAt(identifier, 0);
                Preconditions2.requireNonNullAt(name, 1);
                Preconditions2.requireNonNullAt(source, 2);
                Preconditions2.requireNonNullAt(implementation, 6);
                EventBuilder2 eb = new EventBuilder2();
                String prefix = "mdcore_" + identifier + "_" + name + "_deserialize";
                eb.name = "mdcore/bootstrap/" + identifier + "/" + name + "_deserialize_result";
                eb.putString(prefix + "_source", source);
                eb.putInt(prefix + "_item_count", itemCount);
                // Payload size is a long, so it goes into objectAnnotations rather than through
                // putInt.
                eb.objectAnnotations.put(prefix + "_payload_bytes", payloadBytes);
                eb.putInt(prefix + "_success_count", successCount);
                eb.putString(prefix + "_implementation", implementation);
                result.log(new MDCoreAppModelDeserializeResult(eb));
                Number threadKeyHash2 = this.threadKeyHashProvider.getThreadKeyHash(((SyncDataEventE) event).threadKey);
                if (threadKeyHash2 == null) {
                    Logger6.logger.w("MessengerMDCoreLoggingCoordinatorImpl", "publishDeserializeResult: no thread key hash for thread");
                    return;
                } else {
                    result.log(new MDCoreAuthStoreDeserializeResult(instance.identifier, name, source, implementation, threadKeyHash2.intValue(), itemCount, successCount, payloadBytes));
                }
            } else if (event instanceof SyncDataEventF) {
                // Thread-hydration totals need no thread hash, so this result is always logged.
                AndroidLoggerAdapter result2 = UserSessionLogger.create(this.userSession);
                String identifier2 = this.mdcoreInstance.identifier;
                int itemCount2 = ((SyncDataEventF) event).itemCount;
                long payloadBytes2 = ((SyncDataEventF) event).payloadBytes;
                int successCount2 = ((SyncDataEventF) event).successCount;
                String implementation2 = ((SyncDataEventF) event).implementation;
                Preconditions2.requireNonNullAt(identifier2, 0);
                Preconditions2.requireNonNullAt(implementation2, 4);
                EventBuilder2 eb2 = new EventBuilder2();
                String prefix2 = "mdcore_" + identifier2 + "_thread_hydration";
                eb2.name = "mdcore/bootstrap/" + identifier2 + "/thread_hydration_result";
                eb2.putInt(prefix2 + "_item_count", itemCount2);
                eb2.objectAnnotations.put(prefix2 + "_payload_bytes", payloadBytes2);
                eb2.putInt(prefix2 + "_success_count", successCount2);
                eb2.putString(prefix2 + "_implementation", implementation2);
                result2.log(new MDCoreThreadHydrationResult(eb2));
            } else if (event instanceof SyncDataEventG) {
                AndroidLoggerAdapter result3 = UserSessionLogger.create(this.userSession);
                String identifier3 = this.mdcoreInstance.identifier;
                int threadCount = ((SyncDataEventG) event).threadCount;
                int messageCount = ((SyncDataEventG) event).messageCount;
                long payloadBytes3 = ((SyncDataEventG) event).payloadBytes;
                int deserializedCount = ((SyncDataEventG) event).deserializedCount;
                int failureCount = ((SyncDataEventG) event).failureCount;
                String completionState = ((SyncDataEventG) event).completionState;
                String implementation3 = ((SyncDataEventG) event).implementation;
                Preconditions2.requireNonNull(identifier3);
                // completionState and implementation are checked before building, so a null in
                // either fails here rather than producing an incomplete event.
                Preconditions2.checkNotNullValue(completionState);
                Preconditions2.checkNotNullString(implementation3);
                EventBuilder2 eb3 = new EventBuilder2();
                String prefix3 = "mdcore_" + identifier3 + "_eager_message_hydration";
                eb3.name = "mdcore/bootstrap/" + identifier3 + "/eager_message_hydration_result";
                eb3.putInt(prefix3 + "_thread_count", threadCount);
                eb3.putInt(prefix3 + "_message_count", messageCount);
                CollectionUtils2.putLong(prefix3 + "_payload_bytes", payloadBytes3, eb3.longValues);
                eb3.putInt(prefix3 + "_deserialized_count", deserializedCount);
                eb3.putInt(prefix3 + "_failure_count", failureCount);
                eb3.putString(prefix3 + "_completion_state", completionState);
                eb3.putString(prefix3 + "_implementation", implementation3);
                result3.log(new MDCoreEagerMessageHydrationResult(eb3));
            } else {
                // Reached by any SyncDataEvent subtype not handled above.
                throw CoroutineErrors.unreachable();
            }
        }
    }

    @Override
    public void onSyncEventEnd(Labeled event, Integer size) {
        Preconditions2.requireNonNullAt(event, 0);
        super.onSyncEventEnd(event, size);
        publishAuthStoreEvent(event, IntConstants.END, size);
    }

    @Override
    public void onSyncEventStart(Labeled event) {
        super.onSyncEventStart(event);
        publishAuthStoreEvent(event, IntConstants.START, null);
    }

    @Override
    public void onIntegerEvent1(Integer event, int value) {
        super.onIntegerEvent1(event, value);
        MDCoreSessionState state = this.deltaState;
        if (state != null && state.tracingEnabled) {
            MDCoreComponentNativeBridge.onDeltaProcessingEnd(state.instanceId, value, "complete");
        }
    }

    @Override
    public void onIntegerEvent2(Integer event, int value) {
        super.onIntegerEvent2(event, value);
        MDCoreSessionState state = this.deltaState;
        if (state != null) {
            // Native delta tracing is gated by a mobile config flag.
            state.tracingEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36320687302459443L);
            if (state.tracingEnabled) {
                MDCoreComponentNativeBridge.onDeltaProcessingStart(state.instanceId, value);
            }
        }
    }

    @Override
    public void onInboxEvent(InboxEvent event) {
        super.onInboxEvent(event);
        boolean isProcessingStarted = event instanceof ProcessingStartedEvent;
        if (isProcessingStarted) {
            String otid = ((ProcessingStartedEvent) event).otid;
            if (otid != null) {
                TraceReporter traceReporter = this.traceReporter;
                EventLogger14.getInstance().setOtid(otid);
                traceReporter.logger.log("notif_processing", "MDCore delta processing started, otid=" + otid);
                return;
            }
            return;
        } else if (event instanceof UndeclaredThreadWriteEvent) {
            AnalyticsEventBuilder2 eventBuilder = Logger6.createEvent("delta_undeclared_thread_write", "MessengerMDCoreLoggingCoordinatorImpl", "delta_undeclared_thread_write", 554579208);
            eventBuilder.putString("applicator", ((UndeclaredThreadWriteEvent) event).applicator);
            eventBuilder.putString("declared_thread_ids", ListUtils2.join(",", "", "", ((UndeclaredThreadWriteEvent) event).declaredThreadIds));
            java.util.Set set = ((UndeclaredThreadWriteEvent) event).undeclaredThreadIds;
            eventBuilder.putString("undeclared_thread_ids", ListUtils2.join(",", "", "", set));
            eventBuilder.putValue("undeclared_thread_count", set.size());
            eventBuilder.putString("sync_group_id", ((UndeclaredThreadWriteEvent) event).syncGroupId);
            eventBuilder.putString("mdcore_instance", this.mdcoreInstance.identifier);
            eventBuilder.report();
            return;
        } else {
            return;
        }
    }

    @Override
    public void onEphemeralEventEnd(TraceEvent event) {
        if (event instanceof EphemeralStoreThreadEvent) {
            EphemeralStoreThreadEvent typedEvent = (EphemeralStoreThreadEvent) event;
            publishEphemeralStoreThread(this, typedEvent, IntConstants.END);
        }
    }

    @Override
    public void onEphemeralEventStart(TraceEvent event) {
        if (event instanceof EphemeralStoreThreadEvent) {
            EphemeralStoreThreadEvent typedEvent = (EphemeralStoreThreadEvent) event;
            publishEphemeralStoreThread(this, typedEvent, IntConstants.START);
        }
    }

    @Override
    public void onIntegerEvent31(Integer value) {
        super.onIntegerEvent31(value);
        this.traceReporter.markState(IntConstants.END, IntConstants.CANCELLED);
    }

    @Override
    public void onIntegerEvent4(Integer value, int value2) {
        super.onIntegerEvent4(value, value2);
        this.traceReporter.markState(IntConstants.END, IntConstants.START);
    }

    @Override
    public void onMessageListSubscriptionEnd(MessageListSubscriptionEvent event) {
        Preconditions2.requireNonNullAt(event, 0);
        publishMessageListSubscriptionSpan(event, IntConstants.END);
    }

    @Override
    public void onMessageListSubscriptionStart(MessageListSubscriptionEvent event) {
        publishMessageListSubscriptionSpan(event, IntConstants.START);
    }

    @Override
    public void onSyncStatusEvent(String event, String reason, int resnapshotReconnected, int size, Integer phase) {
        Preconditions2.checkNotNull(event);
        super.onSyncStatusEvent(event, reason, resnapshotReconnected, size, phase);
        TraceReporter reporter = this.traceReporter;
        String summary = ListUtils2.join("/", "", "", kotlin.collections.CollectionsKt.listOf(new String[]{String.valueOf(size), event, reason != null ? BRACKET_PATTERN.replaceAll(reason, "") : null}));
        Preconditions2.requireNonNull(summary);
        EventLogger14.getInstance().markResnapshot(summary);
        reporter.logger.log("notif_processing", "MDCore resnapshot reason \u2014 " + summary + ", broadcast to all live traces");
    }

    @Override
    public void onSyncStringEvent3(Integer event, String reason) {
        Preconditions2.checkNotNull(reason);
        super.onSyncStringEvent3(event, reason);
        this.traceReporter.markState(IntConstants.START, IntConstants.CANCELLED);
    }

    @Override
    public void onIntegerEvent5(Integer event, int value) {
        super.onIntegerEvent5(event, value);
        TraceReporter reporter = this.traceReporter;
        Integer end = IntConstants.END;
        reporter.markState(end, end);
    }

    @Override
    public void onSubscriptionSyncGroupMismatch(Object threadView, String threadId, int subscriptionSyncGroupId, int threadSyncGroupId) {
        ThreadType2 typeObj = null;
        Preconditions2.checkNotNullArgument(threadId);
        AnalyticsEventBuilder2 eventBuilder = Logger6.createEvent("subscription_thread_sync_group_mismatch", "MessengerMDCoreLoggingCoordinatorImpl", "subscription_thread_sync_group_mismatch", 554573271);
        eventBuilder.putValue("subscription_sync_group_id", subscriptionSyncGroupId);
        eventBuilder.putValue("thread_sync_group_id", threadSyncGroupId);
        eventBuilder.putString("thread_id", threadId);
        if (threadView instanceof ThreadView) {
            ThreadView view = (ThreadView) threadView;
            ThreadType2 type = view != null ? view.getThreadType() : null;
            ThreadType2 it = type;
            typeObj = it;
        }
        eventBuilder.putString("thread_type", String.valueOf(typeObj));
        eventBuilder.report();
    }

    @Override
    public void onIntEvent5(int value) {
        super.onIntEvent5(value);
        TraceReporter reporter = this.traceReporter;
        Integer cancelled = IntConstants.CANCELLED;
        reporter.markState(cancelled, cancelled);
    }

    @Override
    public void onIntEvent6(int value) {
        super.onIntEvent6(value);
        this.traceReporter.markState(IntConstants.CANCELLED, IntConstants.START);
    }

    @Override
    public void onIntEvent7(int value) {
        super.onIntEvent7(value);
        this.traceReporter.markState(IntConstants.CANCELLED, IntConstants.END);
    }
}
