/*
 * Loads one thread by ID from the network as a resumable suspending call, records a performance
 * marker for the attempt, and turns the server response into cached message entries and a
 * LoadResult. loadThread starts the marker and hands the fetch to ThreadByIdFetcher along with its
 * own state object. When the fetch resumes it, loadThread restores the callbacks, mode and tracker
 * from that object's slots. A null response ends the marker according to a failure reason and goes
 * to the no-thread or error callback. A response with a thread model is deserialized, written to
 * the EphemeralStore depending on the LoadMode, and reported through the loaded or error callback.
 */
package com.meta.mdcore.subscriptionservice.impl;

import app.messaging.AppModelSerializer;
import app.messaging.CacheEntry;
import app.messaging.CacheEntryRecord;
import app.messaging.CollectionFactory;
import app.messaging.ConfigProvider5;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DebugLogger2;
import kotlin.collections.EmptyList;
import app.messaging.EphemeralStore;
import app.messaging.FailureReason;
import app.messaging.FailureReasonNames;
import app.messaging.LazyMode;
import app.messaging.ListCopier2;
import app.messaging.LoadMode;
import app.messaging.LoadResult;
import app.messaging.LoadThreadContinuation;
import app.messaging.LoggerDependencies;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.MarkerConfig;
import app.messaging.MarkerId;
import app.messaging.MarkerLoggerWrapper;
import app.messaging.MessageHandlerTask;
import app.messaging.MessageModel;
import app.messaging.MessagingHelpers2;
import app.messaging.NoMessagesException;
import app.messaging.NoOpBackgroundTracker;
import app.messaging.Pair2;
import app.messaging.PerformanceTrackerBase;
import app.messaging.PerformanceTrackerFactory;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringTable11;
import app.messaging.StringTable12;
import app.messaging.Strings2;
import app.messaging.SyncConstants;
import app.messaging.ThreadByIdFetcher;
import app.messaging.ThreadDeserializeException;
import app.messaging.ThreadEntry5;
import app.messaging.ThreadLoadException;
import app.messaging.ThreadQueryRequest;
import app.messaging.ThreadSummaryFields;

import com.meta.mdcore.intf.MDCoreNetworkFetcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

import redex.$StoreFenceHelper;

public final class MDCoreLoadThreadFromNetworkUtil {
    public final MDCoreNetworkFetcher networkFetcher;
    public final AppModelSerializer modelSerializer;
    public final EphemeralStore ephemeralStore;
    public final DebugLogger2 logger;
    public final LoggerDependencies loggerDependencies;
    /**
     * Sync group number put on every load marker through setSyncGroup; it does not choose where
     * the thread is stored, which is always SyncConstants.DEFAULT_GROUP.
     */
    public final int syncGroup;

    /**
     * Runs as a state machine over LoadThreadContinuation: label 0 starts the fetch, label 1
     * continues with the fetch result, and label 2 only hands back the stored result. It returns a
     * LoadResult directly, or COROUTINE_SUSPENDED when the fetch has suspended and will call back
     * into this method. onNoThread, onThreadLoaded and onError may each be null, and allowEmpty
     * decides whether a thread with no messages is reported as an error.
     */
    public final Object loadThread(LoadMode loadMode, String threadId, String entryPoint, Continuation continuation,
            Function0 onNoThread, Function1 onThreadLoaded, Function1 onError, boolean allowEmpty) {
        String entryPointValue = entryPoint;
        Function0 noThreadCallback = onNoThread;
        Function1 errorCallback = onError;
        Function1 loadedCallback = onThreadLoaded;
        LoadMode mode = loadMode;
        LoadThreadContinuation state;
        // The passed continuation is reused only when it is this method's own state object being
        // resumed. A set top bit in label marks that resumption, and subtracting Integer.MIN_VALUE
        // clears it, so 0x80000001 becomes 1. Any other continuation is wrapped in a fresh state
        // object starting at label 0.
        resolveState: {
            if (continuation instanceof LoadThreadContinuation) {
                state = (LoadThreadContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new LoadThreadContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        int instanceKey;
        PerformanceTrackerBase tracker;
        ObjectRef failureRef;
        boolean retrying;
        // A label other than 0, 1 or 2 cannot be continued, so it throws.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalStateError();
                }
                // Label 2 has no further work: it rethrows a stored failure or returns the stored
                // value.
                ResultUnwrapper2.throwOnFailure(result);
                return result;
            }
            // Resuming after the fetch: the values saved before suspending are read back, because
            // locals do not survive the suspension; threadId and entryPoint are not needed from
            // here on and are not restored.
            instanceKey = state.I$0;
            retrying = state.Z$1;
            allowEmpty = state.Z$0;
            failureRef = (ObjectRef) state.L$8;
            tracker = (PerformanceTrackerBase) state.L$7;
            noThreadCallback = (Function0) state.L$6;
            errorCallback = (Function1) state.L$5;
            loadedCallback = (Function1) state.L$4;
            mode = (LoadMode) state.L$1;
            // A failed fetch surfaces here as an exception and never reaches the response
            // handling.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            logger.i("MDCoreLoadThreadFromNetworkUtil", "Loading thread by thread ID from server.");
            // Each load draws a new instance key; the same key tags the marker and is passed to
            // the fetcher.
            instanceKey = ConfigProvider5.instance.nextInstanceKey();
            LoggerDependencies dependencies = loggerDependencies;
            MarkerConfig markerConfig = new MarkerConfig(8);
            MarkerLoggerWrapper markerLogger = PerformanceTrackerFactory.createLoggingTracker(
                    new NoOpBackgroundTracker(0), dependencies, markerConfig, instanceKey);
            tracker = markerLogger;
            // The marker is started before any annotation, and the response handling below ends it
            // with endPhase, onEndFlowFail or onEndFlowCancel.
            markerLogger.start();
            MarkerId markerId = markerLogger.markerId;
            markerLogger.markerAnnotate(markerId, StringTable11.lookupString(106), "load_thread_by_id");
            markerLogger.setEntityType("thread");
            markerLogger.setSyncGroup(syncGroup);
            // thread_id is annotated only when an ID was given; a null entry point is annotated as
            // "unspecified".
            if (threadId != null) {
                markerLogger.markerAnnotate(markerId, "thread_id", threadId);
            }
            MarkerLoggerWrapper.setDefaultAnnotation(markerLogger, null, StringTable12.lookupString(138));
            markerLogger.markerAnnotate(markerId, "entry_point", entryPoint == null ? "unspecified" : entryPointValue);
            // failureRef starts empty and is handed to the handler task for the fetch; after a
            // null response its element is read as the FailureReason.
            failureRef = new ObjectRef();
            MDCoreNetworkFetcher fetcher = networkFetcher;
            Integer key = new Integer(instanceKey);
            MessageHandlerTask handlerTask = MessageHandlerTask.create(failureRef, 52);
            // Everything needed after the fetch is saved before the call, because the call may
            // suspend and re-enter at label 1; unused slots are nulled so they hold no stale
            // references.
            state.L$0 = null;
            state.L$1 = loadMode;
            state.L$2 = null;
            state.L$3 = null;
            state.L$4 = onThreadLoaded;
            state.L$5 = onError;
            state.L$6 = onNoThread;
            state.L$7 = tracker;
            state.L$8 = failureRef;
            state.Z$0 = allowEmpty;
            state.Z$1 = false;
            state.I$0 = instanceKey;
            state.label = 1;
            // COROUTINE_SUSPENDED means the fetch will resume this method later; any other value
            // is the response itself, and processing goes on at once with retrying false.
            result = ThreadByIdFetcher.fetch(fetcher, key, threadId, state, handlerTask);
            if (result == suspended) {
                return suspended;
            }
            retrying = false;
        }
        ThreadQueryRequest response = (ThreadQueryRequest) result;
        // A null response carries no data, so the reason comes from failureRef; when none was
        // recorded, a FailureReason holding LazyMode.DEFAULT_REASON is used.
        if (response == null) {
            FailureReason failure = (FailureReason) failureRef.element;
            if (failure == null) {
                Integer defaultReason = LazyMode.DEFAULT_REASON;
                failure = new FailureReason();
                failure.reason = defaultReason;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            Integer reason = failure.reason;
            // Reasons 0, 1 and 5 end the marker as a failure with the reason name annotated.
            // Reason 2 ends it as a normal completion, and 3 and 4 log it and cancel it with the
            // lower-cased reason name. Any other value throws before a callback runs.
            switch (reason.intValue()) {
                case 0:
                case 1:
                case 5:
                    {
                        String reasonName = FailureReasonNames.describe(reason);
                        MarkerLoggerWrapper markerLogger = (MarkerLoggerWrapper) tracker;
                        markerLogger.markerAnnotate(markerLogger.markerId, "network_fetch_failure_reasons", reasonName);
                        tracker.setFailureDetails(null);
                        tracker.onEndFlowFail(StringTable12.lookupString(138));
                        break;
                    }
                case 2:
                    tracker.setCompletionDetails(null);
                    tracker.endPhase(null);
                    break;
                case 3:
                case 4:
                    {
                        DebugLogger2 debugLogger = logger;
                        String reasonName = FailureReasonNames.describe(reason);
                        debugLogger.i("MDCoreLoadThreadFromNetworkUtil", Strings2.concatStrings("No thread to load: ", reasonName));
                        tracker.setCompletionDetails(null);
                        tracker.onEndFlowCancel(MessagingHelpers2.toLowerRoot(reasonName));
                        break;
                    }
                default:
                    throw CoroutineUtils.unexpectedValue();
            }
        } else {
            // A non-null response ends the marker as completed before the payload is checked, so a
            // later deserialize or no-messages failure does not show on the marker.
            tracker.setCompletionDetails(null);
            tracker.endPhase(null);
        }
        // Every object slot is cleared and the label moved to 2 for the rest of the call.
        state.L$0 = null;
        state.L$1 = null;
        state.L$2 = null;
        state.L$3 = null;
        state.L$4 = null;
        state.L$5 = null;
        state.L$6 = null;
        state.L$7 = null;
        state.L$8 = null;
        state.L$9 = null;
        state.Z$0 = allowEmpty;
        state.Z$1 = retrying;
        state.I$0 = instanceKey;
        state.label = 2;
        reportFailure: {
            Throwable error;
            DebugLogger2 debugLogger;
            String errorMessage;
            String logPrefix;
            if (response == null) {
                // With an onNoThread callback, a null response counts as an expected empty result:
                // the callback runs, onError is not called, and the empty LoadResult is returned.
                if (noThreadCallback != null) {
                    logger.i("MDCoreLoadThreadFromNetworkUtil", "Server returned no thread.");
                    noThreadCallback.invoke();
                    break reportFailure;
                }
                // Without onNoThread, a null response becomes a ThreadLoadException, which is
                // logged and passed to onError below.
                error = new ThreadLoadException("Failed to load thread from server: data is null.");
                debugLogger = logger;
                errorMessage = error.getMessage();
                logPrefix = "Failed to load thread from server: ";
            } else {
                String responseThreadId = response.threadId;
                String threadName = response.threadName;
                Object threadModel = response.threadModel;
                // A null threadModel means the thread could not be deserialized; messages are only
                // read once the model is present.
                if (threadModel != null) {
                    ThreadSummaryFields summary = response.summary;
                    List messages = response.messages;
                    // Each message record is deserialized, and records that yield null are skipped
                    // without failing the load. A null description becomes an empty string. Each
                    // entry is tagged with the response's thread ID and a Date built from the
                    // record's millisecond timestamp.
                    ArrayList messageEntries = CollectionFactory.newArrayList();
                    Iterator iterator = messages.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        String description = "";
                        if (!hasNext) {
                            break;
                        }
                        CacheEntryRecord record = (CacheEntryRecord) iterator.next();
                        MessageModel message = modelSerializer.deserialize(record.rawData);
                        if (message != null) {
                            String messageId = record.id;
                            String recordDescription = record.description;
                            if (recordDescription != null) {
                                description = recordDescription;
                            }
                            long timestamp = record.timestamp;
                            Date date = new Date(timestamp);
                            ProviderFactory.putEntry(messageId,
                                    new CacheEntry(message, messageId, responseThreadId, description, "", date), messageEntries);
                        }
                    }
                    Map messagesById = MapFactory2.fromList(messageEntries);
                    // Related messages follow the same rules as the main ones but go into a
                    // separate map, stored with the thread and never added to loadedMessages.
                    List relatedMessages = response.relatedMessages;
                    ArrayList relatedEntries = CollectionFactory.newArrayList();
                    for (CacheEntryRecord record : (List<CacheEntryRecord>) relatedMessages) {
                        MessageModel message = modelSerializer.deserialize(record.rawData);
                        if (message != null) {
                            String messageId = record.id;
                            String description = record.description;
                            if (description == null) {
                                description = "";
                            }
                            long timestamp = record.timestamp;
                            Date date = new Date(timestamp);
                            ProviderFactory.putEntry(messageId,
                                    new CacheEntry(message, messageId, responseThreadId, description, "", date), relatedEntries);
                        }
                    }
                    Map relatedById = MapFactory2.fromList(relatedEntries);
                    // loadedMessages holds only the deserialized models, in the iteration order of
                    // messagesById.
                    Collection entries = messagesById.values();
                    ArrayList loadedMessages = ListCopier2.sizedListFor(entries);
                    for (CacheEntry entry : (Collection<CacheEntry>) entries) {
                        loadedMessages.add(entry.value);
                    }
                    // Emptiness is judged after deserialization, so a response whose records all
                    // fail to deserialize counts as empty.
                    boolean empty = loadedMessages.isEmpty();
                    boolean hasMessages = !empty;
                    int ordinal = mode.ordinal();
                    // Mode 0 always stores the thread, mode 1 only when it has messages, mode 2 never.
                    storeThread: {
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw CoroutineUtils.unexpectedValue();
                                }
                                break storeThread;
                            }
                            if (!hasMessages) {
                                break storeThread;
                            }
                        }
                        // The store gets one thread entry paired with its messages, plus the
                        // summary and related messages keyed by the same thread ID, in one batch
                        // under SyncConstants.DEFAULT_GROUP.
                        EphemeralStore store = ephemeralStore;
                        long lastUpdatedMs = response.lastUpdatedMs;
                        String threadType = response.threadType;
                        int unreadCount = response.unreadCount;
                        long lastReadMs = response.lastReadMs;
                        List threadEntries = Collections.singletonList(Pair2.of(
                                new ThreadEntry5(threadModel, responseThreadId, threadName, threadType, unreadCount,
                                        lastUpdatedMs, lastReadMs),
                                messagesById));
                        Map summaries = MapFactory.singletonMap(responseThreadId, summary);
                        Map related = MapFactory.singletonMap(responseThreadId, relatedById);
                        EphemeralStore.upsertBatch(store, SyncConstants.DEFAULT_GROUP, threadEntries, summaries, related);
                    }
                    // The empty check runs after storing, so in mode 0 an empty thread is still
                    // written before onError gets a NoMessagesException, and the result keeps the
                    // summary but has no model. Example: mode 1 with zero messages and allowEmpty
                    // false stores nothing and reports the error. With allowEmpty true it also
                    // stores nothing, but calls onThreadLoaded and returns an empty message list.
                    if (empty && !allowEmpty) {
                        Throwable noMessagesError = new NoMessagesException("No messages found in network response.");
                        logger.i("MDCoreLoadThreadFromNetworkUtil",
                                Strings2.concatStrings("No messages found in network response: ", noMessagesError.getMessage()));
                        if (errorCallback != null) {
                            errorCallback.invoke(noMessagesError);
                        }
                        EmptyList emptyList = EmptyList.INSTANCE;
                        return new LoadResult(summary, null, emptyList);
                    }
                    // On success, onThreadLoaded receives the thread model, and the result carries
                    // the summary, the model and the deserialized messages.
                    if (loadedCallback != null) {
                        loadedCallback.invoke(threadModel);
                    }
                    return new LoadResult(summary, threadModel, loadedMessages);
                }
                error = new ThreadDeserializeException("Failed to deserialize thread model from network data.");
                debugLogger = logger;
                errorMessage = error.getMessage();
                logPrefix = "Failed to deserialize thread model: ";
            }
            // Both the null-data and the deserialize failures are logged with their own prefix and
            // passed to onError when one is given.
            debugLogger.i("MDCoreLoadThreadFromNetworkUtil", Strings2.concatStrings(logPrefix, errorMessage));
            if (errorCallback != null) {
                errorCallback.invoke(error);
            }
        }
        // Failure paths return an all-null summary with no thread and no messages, unlike the
        // no-messages path, which keeps the response's summary.
        EmptyList emptyList = EmptyList.INSTANCE;
        ThreadSummaryFields emptySummary = new ThreadSummaryFields(null, null, null, null, null, null, null, null, null, null);
        return new LoadResult(emptySummary, null, emptyList);
    }

    /**
     * The arguments arrive in a different order from the fields; the final int becomes syncGroup.
     */
    public MDCoreLoadThreadFromNetworkUtil(AppModelSerializer appModelSerializer, DebugLogger2 debugLogger2, MDCoreNetworkFetcher mDCoreNetworkFetcher, EphemeralStore ephemeralStore, LoggerDependencies loggerDependencies, int i) {
        this.networkFetcher = mDCoreNetworkFetcher;
        this.modelSerializer = appModelSerializer;
        this.ephemeralStore = ephemeralStore;
        this.logger = debugLogger2;
        this.loggerDependencies = loggerDependencies;
        this.syncGroup = i;
    }
}
