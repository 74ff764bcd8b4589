/*
 * Answers message-data requests by combining the authoritative store, the in-memory cache and the
 * network fetcher, and returns the pieces as a MessageMap. fetchData dispatches on the request
 * type: thread lookups go through fetchThreadData (store, then network, then persisting or
 * snapshotting the delta), message lookups through loadMessagesFromStore and
 * loadMessagesFromServer, and contact lookups through buildTempContacts; batch requests recurse
 * and merge their children. Each suspending method keeps its locals in its own continuation object
 * and restarts at a numbered state, so every value needed after a suspension is written to that
 * object before the call. Analytics events are posted to the tracer around the store and network
 * steps.
 */
package com.meta.mdcore.orchestrator;

import app.messaging.CollectionFactory;

import app.messaging.AnalyticsTracer;
import app.messaging.AppModelSerializer;
import app.messaging.BatchRequest;
import kotlin.coroutines.jvm.internal.Boxing;
import app.messaging.Checks;
import app.messaging.CollectionHelpers;
import app.messaging.CollectionSizing;
import app.messaging.CollectionsExt;
import kotlin.coroutines.Continuation;
import app.messaging.CorrelationIdGenerator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DataFetchContinuation;
import common.DataSource;
import app.messaging.DeltaResult;
import app.messaging.EphemeralStore;
import app.messaging.FetchDataContinuation;
import app.messaging.FetchThreadCallback;
import app.messaging.FolderTagResolver;
import app.messaging.ForcedRequest;
import app.messaging.LoadMessageCallback;
import app.messaging.LoadMessageContinuation;
import app.messaging.LoadMessagesFromStoreContinuation;
import app.messaging.LoadThreadContinuation;
import app.messaging.LocalOnlyRequest;
import app.messaging.LocalOnlyThreadAndMessagesRequest;
import app.messaging.LocalSource;
import app.messaging.MapCopy;
import app.messaging.MapFactory;
import app.messaging.MapsExt;
import app.messaging.MessageEntry;
import app.messaging.MessageMap;
import app.messaging.MessagingAnalyticsLogger;
import app.messaging.MessagingLog;
import app.messaging.MultiSourceContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultPair;
import app.messaging.RuntimeHelpers;
import app.messaging.CollectionUtils2;
import app.messaging.SessionEvent;
import app.messaging.SessionResult;
import app.messaging.StoreReadToken;
import app.messaging.StringPair4;
import app.messaging.TextHelpers;
import app.messaging.ThreadAndMessagesRequest;
import app.messaging.ThreadEntry;
import app.messaging.ThreadFetchContinuation;
import app.messaging.ThreadFetchEvent;
import app.messaging.ThreadKeyRequest;
import app.messaging.ThreadKeyResult;
import app.messaging.ThreadKeySetWrapper;
import app.messaging.ThreadStateWrapper;
import app.messaging.ThreadSyncEvent;
import app.messaging.TimedRequest;
import app.messaging.TimeoutRunner;

import com.facebook.xapp.messaging.modularsync.contacts.model.TempContactModel;
import com.meta.mdcore.config.MDCoreConfig;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.MapsKt;

/**
 * Holds the collaborators that the static helpers below reach through an explicit fetcher
 * argument; all fields are set once in the constructor.
 */
public final class MDCoreDataFetcher {
    public final MDCoreConfig config;
    public final MDCoreNetworkFetcher networkFetcher;
    public final MDCoreAuthoritativeStore authoritativeStore;
    /**
     * In-memory fallback layer: read for a single message when the store returns null, for a
     * thread when readCacheOnRead allows it, and as the base layer under stored messages when all
     * messages of a thread are loaded.
     */
    public final EphemeralStore cache;
    public final LocalSource localSource;
    public final AppModelSerializer deltaSource;
    public final FolderTagResolver localStore;
    public final MessagingAnalyticsLogger tracer;
    /**
     * Passed into the analytics events posted by fetchThreadData and forwarded to
     * persistThreadData as its trace id.
     */
    public final String traceId;
    /**
     * Stores a network delta in place of persistThreadData when a thread fetch is network-only.
     */
    public final MDCoreThreadSnapshotStorageRouter snapshotRouter;

    public MDCoreDataFetcher(LocalSource localSource, FolderTagResolver localStore, MDCoreConfig config,
            AppModelSerializer deltaSource, MessagingAnalyticsLogger tracer, MDCoreNetworkFetcher networkFetcher,
            MDCoreAuthoritativeStore authoritativeStore, EphemeralStore cache, String traceId) {
        this.config = config;
        this.networkFetcher = networkFetcher;
        this.authoritativeStore = authoritativeStore;
        this.cache = cache;
        this.localSource = localSource;
        this.deltaSource = deltaSource;
        this.localStore = localStore;
        this.tracer = tracer;
        this.traceId = traceId;
        // The sync group id is read once here, so the router stays bound to the group configured
        // when this fetcher was built.
        int syncGroupId = config.syncOptions.syncGroupId;
        this.snapshotRouter = new MDCoreThreadSnapshotStorageRouter(localStore, deltaSource, tracer, authoritativeStore,
                cache, syncGroupId);
    }

    /**
     * Returns a MessageMap for the request, or COROUTINE_SUSPENDED when a nested step suspended,
     * in which case the same state object is resumed later with that step's result. The nested
     * labelled blocks stand for the code that runs after each suspension point: the switch either
     * starts a branch (state 0) or restores the locals saved for a resumed state and breaks to the
     * block that continues from there. An unrecognised request type throws noWhenBranchMatched.
     */
    public static final Object fetchData(ThreadKeyResult request, MDCoreDeltaProcessingLogger logger,
            MDCoreDataFetcher fetcher, Continuation continuation) {
        ThreadKeyResult current = request;
        MDCoreDeltaProcessingLogger currentLogger = logger;
        FetchDataContinuation state;
        // Reuse the caller's continuation when resuming, otherwise start a new one.
        continuationReady: {
            // Only a state whose label has the sign bit set counts as a resumption of this call,
            // and clearing the bit recovers the state number. The batch branch passes its own
            // state as the caller of a nested fetchData with a plain label such as 1, so the
            // nested call builds its own state instead of overwriting the parent's.
            if (continuation instanceof FetchDataContinuation) {
                state = (FetchDataContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break continuationReady;
                }
            }
            state = new FetchDataContinuation(fetcher, continuation);
        }
        // On resume this holds the outcome of the step that suspended; throwOnFailure rethrows it
        // if that step failed.
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object sessionThreadData;
        DataSource sessionThreadSource;
        sessionContactsLoaded: {
            sessionThreadLoaded: {
                contactsLoaded: {
                    Map messages;
                    timedMessagesReady: {
                        serverMessagesLoaded: {
                            storeMessagesLoaded: {
                                Object threadData;
                                DataSource threadSource;
                                threadMessagesLoaded: {
                                    MessageMap merged;
                                    int localOnlyFlag;
                                    threadAndMessagesThreadLoaded: {
                                        threadLoaded: {
                                            Iterator requests;
                                            switch (state.label) {
                                                case 0:
                                                    {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                        // Batch children are fetched one at a time in list
                                                        // order and folded into a running MessageMap that
                                                        // starts with two empty maps; an empty batch returns
                                                        // that empty map at once. The iterator and the
                                                        // running merge are saved before each child call
                                                        // because the merge loop after the switch continues
                                                        // from them on resume.
                                                        if (request instanceof BatchRequest) {
                                                            Map empty = MapsKt.emptyMap();
                                                            merged = new MessageMap(empty, empty);
                                                            requests = ((BatchRequest) request).requests.iterator();
                                                            if (requests.hasNext()) {
                                                                ThreadKeyResult next = (ThreadKeyResult) requests.next();
                                                                // Slots not needed after the nested call are nulled,
                                                                // so the state holds no references to them across
                                                                // the suspension.
                                                                state.L$0 = null;
                                                                state.L$1 = currentLogger;
                                                                state.L$2 = null;
                                                                state.L$3 = requests;
                                                                state.L$4 = null;
                                                                state.L$5 = fetcher;
                                                                state.L$6 = merged;
                                                                state.label = 1;
                                                                result = fetchData(next, currentLogger, fetcher, state);
                                                                if (result == suspended) {
                                                                    return suspended;
                                                                }
                                                                // A child that finished without suspending leaves
                                                                // the switch and is merged by the loop below.
                                                                break;
                                                            }
                                                            return merged;
                                                        }
                                                        // Thread-only request: the local-only and
                                                        // network-only arguments of fetchThreadData are
                                                        // derived from the request's subtype, and its own
                                                        // forced flag is passed through. The request is
                                                        // saved because its thread id is read again when the
                                                        // result is wrapped.
                                                        if (request instanceof ThreadKeyRequest) {
                                                            int networkOnlyFlag = request instanceof LocalOnlyRequest ? 1 : 0;
                                                            ThreadKeyRequest keyRequest = (ThreadKeyRequest) request;
                                                            String threadId = keyRequest.getThreadId();
                                                            boolean localOnly = request instanceof ForcedRequest;
                                                            long timestamp = keyRequest.getTimestamp();
                                                            boolean forced = keyRequest.isForced();
                                                            state.L$0 = request;
                                                            state.L$1 = null;
                                                            state.I$0 = networkOnlyFlag;
                                                            state.label = 2;
                                                            result = fetchThreadData(fetcher, threadId, state, timestamp, localOnly,
                                                                    networkOnlyFlag != 0, forced);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            break threadLoaded;
                                                        }
                                                        // Loads the thread first, never network-only; a
                                                        // LocalOnlyThreadAndMessagesRequest makes the thread
                                                        // read local-only, and isRetry is passed as
                                                        // fetchThreadData's forced flag. The flag and logger
                                                        // are saved because the message load that follows
                                                        // the thread read needs both after a resume.
                                                        if (request instanceof ThreadAndMessagesRequest) {
                                                            localOnlyFlag = request instanceof LocalOnlyThreadAndMessagesRequest ? 1 : 0;
                                                            ThreadAndMessagesRequest threadRequest = (ThreadAndMessagesRequest) request;
                                                            String threadId = threadRequest.getThreadId();
                                                            long timestamp = threadRequest.getTimestamp();
                                                            boolean retry = threadRequest.isRetry();
                                                            state.L$0 = request;
                                                            state.L$1 = logger;
                                                            state.I$0 = localOnlyFlag;
                                                            state.label = 3;
                                                            result = fetchThreadData(fetcher, threadId, state, timestamp,
                                                                    localOnlyFlag != 0, false, retry);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            break threadAndMessagesThreadLoaded;
                                                        }
                                                        // Each message id is paired with the request's
                                                        // thread id and looked up individually in the store
                                                        // (loadAll false); ids the store can't supply are
                                                        // fetched from the server in the next step, under
                                                        // the request's timeout.
                                                        if (request instanceof TimedRequest) {
                                                            TimedRequest timedRequest = (TimedRequest) request;
                                                            String threadId = timedRequest.threadId;
                                                            List messageIds = timedRequest.messageIds;
                                                            AbstractCollection refs = CollectionSizing.newListSized(messageIds);
                                                            Iterator ids = messageIds.iterator();
                                                            while (ids.hasNext()) {
                                                                String messageId = CollectionHelpers.nextString(ids);
                                                                refs.add(new StringPair4(messageId, threadId));
                                                            }
                                                            Set messageRefs = CollectionsExt.toSet(refs);
                                                            state.L$0 = request;
                                                            state.L$1 = logger;
                                                            state.label = 6;
                                                            result = loadMessagesFromStore(logger, fetcher, threadId, messageRefs, state,
                                                                    false);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            break storeMessagesLoaded;
                                                        }
                                                        // Contacts-only request: placeholder contact models
                                                        // are built for the requested ids, with logger start
                                                        // and end calls around the build.
                                                        if (request instanceof SessionEvent) {
                                                            if (logger != null) {
                                                                logger.onLogGetRequestedContactStart();
                                                            }
                                                            Set contactIds = ((ThreadKeySetWrapper) request).contactIds;
                                                            state.L$0 = null;
                                                            state.L$1 = logger;
                                                            state.label = 8;
                                                            // buildTempContacts is an ordinary method, so its
                                                            // map comes back directly and execution continues to
                                                            // the contacts block.
                                                            result = fetcher.buildTempContacts(contactIds);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            break contactsLoaded;
                                                        }
                                                        // SessionResult is the last accepted type; this set
                                                        // of types matches the ones validateRequest lets
                                                        // through.
                                                        if (!(request instanceof SessionResult)) {
                                                            throw RuntimeHelpers.noWhenBranchMatched();
                                                        }
                                                        // Loads the thread with both local-only and
                                                        // network-only off, so the store is tried before the
                                                        // network, and then builds contacts for the
                                                        // session's contact ids; the session's forced flag
                                                        // controls the store read.
                                                        ThreadStateWrapper session = (ThreadStateWrapper) request;
                                                        String threadId = session.threadId;
                                                        long timestamp = session.timestamp;
                                                        boolean forced = session.forced;
                                                        state.L$0 = request;
                                                        state.L$1 = null;
                                                        state.label = 9;
                                                        result = fetchThreadData(fetcher, threadId, state, timestamp, false, false,
                                                                forced);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                        break sessionThreadLoaded;
                                                    }
                                                // Resumed after a batch child: restores the
                                                // iterator, the running merge and the logger, then
                                                // leaves the switch so the merge loop handles the
                                                // child's result.
                                                case 1:
                                                    merged = (MessageMap) state.L$6;
                                                    requests = (Iterator) state.L$3;
                                                    currentLogger = (MDCoreDeltaProcessingLogger) state.L$1;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break;
                                                // Each remaining case restores exactly what its
                                                // branch saved before suspending and jumps to the
                                                // block that consumes that step's result.
                                                case 2:
                                                    current = (ThreadKeyResult) state.L$0;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break threadLoaded;
                                                case 3:
                                                    localOnlyFlag = state.I$0;
                                                    currentLogger = (MDCoreDeltaProcessingLogger) state.L$1;
                                                    current = (ThreadKeyResult) state.L$0;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break threadAndMessagesThreadLoaded;
                                                case 4:
                                                    threadSource = (DataSource) state.L$3;
                                                    threadData = state.L$2;
                                                    current = (ThreadKeyResult) state.L$0;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break threadMessagesLoaded;
                                                case 5:
                                                    current = (ThreadKeyResult) state.L$0;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    messages = (Map) result;
                                                    break timedMessagesReady;
                                                case 6:
                                                    currentLogger = (MDCoreDeltaProcessingLogger) state.L$1;
                                                    current = (ThreadKeyResult) state.L$0;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break storeMessagesLoaded;
                                                case 7:
                                                    messages = (Map) state.L$4;
                                                    current = (ThreadKeyResult) state.L$0;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break serverMessagesLoaded;
                                                case 8:
                                                    currentLogger = (MDCoreDeltaProcessingLogger) state.L$1;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break contactsLoaded;
                                                case 9:
                                                    current = (ThreadKeyResult) state.L$0;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break sessionThreadLoaded;
                                                case 10:
                                                    sessionThreadSource = (DataSource) state.L$3;
                                                    sessionThreadData = state.L$2;
                                                    current = (ThreadKeyResult) state.L$0;
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break sessionContactsLoaded;
                                                // A state number no branch ever sets means the state
                                                // object was resumed in a way this method can't
                                                // continue from.
                                                default:
                                                    throw RuntimeHelpers.illegalResumeState();
                                            }
                                            // Merge each batched request's result into the accumulated one.
                                            do {
                                                // The accumulated values map is copied before being
                                                // changed, so each pass builds a new MessageMap and
                                                // earlier ones stay as they were.
                                                MessageMap partial = (MessageMap) result;
                                                AbstractMap values = MapsExt.toMutableMap(merged.values);
                                                Iterator entries = CollectionHelpers.entryIterator(partial.values);
                                                while (entries.hasNext()) {
                                                    Map.Entry entry = CollectionHelpers.nextEntry(entries);
                                                    Object key = entry.getKey();
                                                    MessageEntry value = (MessageEntry) entry.getValue();
                                                    MessageEntry existing = (MessageEntry) values.get(key);
                                                    // When both sides hold the key, non-null new data
                                                    // wins together with its source, null new data keeps
                                                    // the existing data and source, and the two
                                                    // attribute maps are combined. For example existing
                                                    // (LOCAL_STORE, x) merged with new (NETWORK, null)
                                                    // gives (LOCAL_STORE, x) with both attribute sets.
                                                    if (existing != null) {
                                                        Object newData = value.value;
                                                        Object mergedData = newData;
                                                        if (newData == null) {
                                                            mergedData = existing.value;
                                                        }
                                                        LinkedHashMap attributes = MapsExt.plus(existing.attributes, value.attributes);
                                                        DataSource source = newData != null ? value.source : existing.source;
                                                        value = new MessageEntry(source, mergedData, attributes);
                                                    }
                                                    values.put(key, value);
                                                }
                                                // Metadata of the partial result is combined into
                                                // the running metadata in the same pass.
                                                LinkedHashMap metadata = MapsExt.plus(merged.metadata, partial.metadata);
                                                merged = new MessageMap(values, metadata);
                                                // After the last child the merged map is the whole
                                                // batch result.
                                                if (!requests.hasNext()) {
                                                    return merged;
                                                }
                                                ThreadKeyResult next = (ThreadKeyResult) requests.next();
                                                state.L$0 = null;
                                                state.L$1 = currentLogger;
                                                state.L$2 = null;
                                                state.L$3 = requests;
                                                state.L$4 = null;
                                                state.L$5 = fetcher;
                                                state.L$6 = merged;
                                                state.label = 1;
                                                // A child that returns without suspending is merged
                                                // in the next pass of the loop; a suspension exits
                                                // the loop and returns the marker, and case 1 of the
                                                // switch re-enters the loop when the child resumes.
                                                result = fetchData(next, currentLogger, fetcher, state);
                                            } while (result != suspended);
                                            return suspended;
                                        }
                                        // The thread read returns a pair of thread data and its
                                        // DataSource; the map is built for the request's thread
                                        // with no messages or contacts.
                                        ResultPair pair = (ResultPair) result;
                                        Object data = pair.first;
                                        DataSource source = (DataSource) pair.second;
                                        String threadId = ((ThreadKeyRequest) current).getThreadId();
                                        return new MessageMap(source, data, threadId, null, null, 12);
                                    }
                                    ResultPair pair = (ResultPair) result;
                                    threadData = pair.first;
                                    threadSource = (DataSource) pair.second;
                                    // For a local-only read that found no thread, the message load
                                    // is skipped and a map with only the source and thread id is
                                    // returned, so a missing local thread doesn't trigger any
                                    // message reads.
                                    if (threadData == null && localOnlyFlag != 0) {
                                        MessagingLog log = ((AnalyticsTracer) fetcher.tracer).log;
                                        String threadId = ((LocalOnlyThreadAndMessagesRequest) current).threadId;
                                        log.i("MDCoreDataFetcher",
                                                TextHelpers.concat("fetchData: FetchThreadAndMessages threadData is null for local-only fetch, threadId=",
                                                threadId));
                                        merged = new MessageMap(threadSource, null, threadId, null, null, 12);
                                        return merged;
                                    }
                                    // loadAllMessages chooses between loading every message of the
                                    // thread (cache plus store) and loading only the listed
                                    // message refs.
                                    ThreadAndMessagesRequest threadRequest = (ThreadAndMessagesRequest) current;
                                    String threadId = threadRequest.getThreadId();
                                    Set messageRefs = threadRequest.getMessageRefs();
                                    boolean loadAll = threadRequest.loadAllMessages();
                                    state.L$0 = current;
                                    state.L$1 = null;
                                    state.L$2 = threadData;
                                    state.L$3 = threadSource;
                                    state.I$0 = localOnlyFlag;
                                    state.label = 4;
                                    // The thread data and source are saved before this call
                                    // because the final MessageMap combines them with the messages
                                    // loaded here.
                                    result = loadMessagesFromStore(currentLogger, fetcher, threadId, messageRefs, state, loadAll);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                Map storedMessages = (Map) result;
                                String threadId = ((ThreadAndMessagesRequest) current).getThreadId();
                                return new MessageMap(threadSource, threadData, threadId, storedMessages, null, 8);
                            }
                            // Collects the requested ids the store did not return, keeping request
                            // order. For example ids [m1, m2, m3] with the store holding only m1
                            // give missing = [m2, m3].
                            messages = (Map) result;
                            TimedRequest timedRequest = (TimedRequest) current;
                            List messageIds = CollectionsExt.copyOf(timedRequest.messageIds);
                            ArrayList missing = CollectionHelpers.newArrayList();
                            for (Object messageId : messageIds) {
                                if (!messages.containsKey(messageId)) {
                                    missing.add(messageId);
                                }
                            }
                            // When the store supplied every id, the server is not contacted.
                            if (missing.isEmpty()) {
                                break timedMessagesReady;
                            }
                            String threadId = timedRequest.threadId;
                            Long timeout = timedRequest.timeout;
                            state.L$0 = current;
                            state.L$1 = null;
                            state.L$2 = null;
                            state.L$3 = null;
                            // The store's messages are saved because they are combined with the
                            // server's after resume.
                            state.L$4 = messages;
                            state.label = 7;
                            result = loadMessagesFromServer(currentLogger, fetcher, timeout, threadId, missing, state);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // Server messages are added to the store messages; loadMessagesFromServer
                        // turns a null server result into an empty map, so this always has a map
                        // to combine. With store {m1} and server {m2}, the result holds m1 and m2,
                        // and m3 stays absent.
                        messages = MapsExt.plus(messages, (Map) result);
                    }
                    String threadId = ((TimedRequest) current).threadId;
                    return new MessageMap(null, null, threadId, messages, null, 24);
                }
                // The contact map is returned as the metadata side of a MessageMap with no message
                // values.
                Map contacts = (Map) result;
                if (currentLogger != null) {
                    currentLogger.onLogGetRequestedContactEnd();
                }
                Map empty = MapsKt.emptyMap();
                return new MessageMap(empty, contacts);
            }
            // The session's thread data and source are saved before the contacts step so that the
            // final map can carry thread, source and contacts together.
            ResultPair pair = (ResultPair) result;
            sessionThreadData = pair.first;
            sessionThreadSource = (DataSource) pair.second;
            Set contactIds = ((ThreadStateWrapper) current).contactIds;
            state.L$0 = current;
            state.L$1 = null;
            state.L$2 = sessionThreadData;
            state.L$3 = sessionThreadSource;
            state.label = 10;
            result = fetcher.buildTempContacts(contactIds);
            if (result == suspended) {
                return suspended;
            }
        }
        Map contacts = (Map) result;
        String threadId = ((ThreadStateWrapper) current).threadId;
        return new MessageMap(sessionThreadSource, sessionThreadData, threadId, null, contacts, 4);
    }

    /**
     * Persists a network delta in the authoritative store, posting a LoadMessageCallback with
     * stage 2 before the write and stage 1 after it, and returns Unit. The trace id, correlation
     * id, sync group id and timestamp are saved on the state before persistDelta because the
     * closing event is posted after a possible resume and needs all four.
     */
    public static final Object persistThreadData(DeltaResult delta, MDCoreDataFetcher fetcher, String traceId,
            Continuation continuation, int correlationId, int syncGroupId, long timestamp) {
        String currentTraceId = traceId;
        DataFetchContinuation state;
        int label;
        // DataFetchContinuation carries a kind number; only kind 1 with the resume bit set is
        // taken as this method's own resumption, anything else gets a new state wrapping the
        // caller.
        if (continuation instanceof DataFetchContinuation && (state = (DataFetchContinuation) continuation).kind == 1
                && ((label = state.stateBits) & 0x80000000) != 0) {
            state.stateBits = label - Integer.MIN_VALUE;
        } else {
            state = new DataFetchContinuation(fetcher, continuation, 1);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.stateBits;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.illegalResumeState();
            }
            syncGroupId = state.limit;
            timestamp = state.timestamp;
            correlationId = state.count;
            currentTraceId = (String) state.firstArg;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            AnalyticsTracer analytics = (AnalyticsTracer) fetcher.tracer;
            // The correlation is marked as stage 2 before the write; fetchThreadData marks stage 3
            // once the write has completed.
            AnalyticsTracer.markStage(analytics, correlationId, 2);
            AnalyticsTracer.post(analytics, new LoadMessageCallback(analytics, traceId, correlationId, syncGroupId, 2, timestamp));
            MDCoreAuthoritativeStore store = fetcher.authoritativeStore;
            state.firstArg = traceId;
            state.count = correlationId;
            state.timestamp = timestamp;
            state.limit = syncGroupId;
            state.stateBits = 1;
            if (store.persistDelta(delta, state) == suspended) {
                return suspended;
            }
        }
        AnalyticsTracer analytics = (AnalyticsTracer) fetcher.tracer;
        AnalyticsTracer.post(analytics, new LoadMessageCallback(analytics, currentTraceId, correlationId, syncGroupId, 1, timestamp));
        return Unit.INSTANCE;
    }

    /**
     * Fetches messages of a thread from the network and returns them as a map, never null. With a
     * timeout the fetch runs inside TimeoutRunner.runWithTimeout through the lambda class; without
     * one fetchMessages is called directly. Logger start and end calls wrap the whole fetch.
     */
    public static final Object loadMessagesFromServer(MDCoreDeltaProcessingLogger logger, MDCoreDataFetcher fetcher,
            Long timeout, String threadId, List messageIds, Continuation continuation) {
        MultiSourceContinuation state;
        int label;
        if (continuation instanceof MultiSourceContinuation && (state = (MultiSourceContinuation) continuation).kind == 1
                && ((label = state.stateBits) & 0x80000000) != 0) {
            state.stateBits = label - Integer.MIN_VALUE;
        } else {
            state = new MultiSourceContinuation(fetcher, continuation, 1);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.stateBits;
        if (currentLabel != 0) {
            // Both resume states lead to the same tail, so only the logger has to be restored; the
            // two labels record which path suspended.
            if (currentLabel != 1 && currentLabel != 2) {
                throw RuntimeHelpers.illegalResumeState();
            }
            logger = (MDCoreDeltaProcessingLogger) state.fourthArg;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            if (logger != null) {
                logger.onLogFetchMessagesFromServerStart();
            }
            // The lambda captures the fetcher, thread id and ids itself, so only the logger is
            // kept on the state for the end call after resume.
            if (timeout != null) {
                long timeoutValue = timeout.longValue();
                MDCoreDataFetcher$loadMessagesFromServer$messagesFromServer$1 block = new MDCoreDataFetcher$loadMessagesFromServer$messagesFromServer$1(fetcher,
                        threadId, messageIds, null);
                state.firstArg = null;
                state.secondArg = null;
                state.thirdArg = null;
                state.fourthArg = logger;
                state.stateBits = 1;
                result = TimeoutRunner.runWithTimeout(state, block, timeoutValue);
            } else {
                MDCoreNetworkFetcher networkFetcher = fetcher.networkFetcher;
                state.firstArg = null;
                state.secondArg = null;
                state.thirdArg = null;
                state.fourthArg = logger;
                state.stateBits = 2;
                result = networkFetcher.fetchMessages(threadId, messageIds, state);
            }
            if (result == suspended) {
                return suspended;
            }
        }
        // A null result from either path becomes an empty map, so callers can combine it with
        // store results without a null check.
        if (result == null) {
            result = MapsKt.emptyMap();
        }
        if (logger != null) {
            logger.onLogFetchMessagesFromServerEnd();
            return result;
        }
        return result;
    }

    /**
     * Loads messages of a thread from the local layers. With loadAll the whole thread is read
     * through loadThreadMessagesFromStore; otherwise each ref is looked up through
     * loadMessageFromStore and the found ones are collected in a LinkedHashMap keyed by message
     * id, so refs with no copy anywhere are absent from the result.
     */
    public static final Object loadMessagesFromStore(MDCoreDeltaProcessingLogger logger, MDCoreDataFetcher fetcher,
            String threadId, Set messageRefs, Continuation continuation, boolean loadAll) {
        LoadMessagesFromStoreContinuation state;
        continuationReady: {
            if (continuation instanceof LoadMessagesFromStoreContinuation) {
                state = (LoadMessagesFromStoreContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break continuationReady;
                }
            }
            state = new LoadMessagesFromStoreContinuation(fetcher, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        int counter;
        boolean savedLoadAll;
        Iterator refs;
        Map messages;
        iterateRefs: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw RuntimeHelpers.illegalResumeState();
                    }
                    // Resumed after a single-message lookup: the loop state is restored, the found
                    // message is stored under the saved ref's id, and control rejoins the loop for
                    // the next ref.
                    counter = state.I$0;
                    savedLoadAll = state.Z$0;
                    StringPair4 ref = (StringPair4) state.L$7;
                    refs = (Iterator) state.L$5;
                    messages = (Map) state.L$3;
                    logger = (MDCoreDeltaProcessingLogger) state.L$2;
                    ResultUnwrapper2.throwOnFailure(result);
                    if (logger != null) {
                        logger.onLogFetchMessageFromStoreEnd();
                    }
                    if (result != null) {
                        messages.put(ref.messageId, result);
                    }
                    break iterateRefs;
                }
                // Resumed after the whole-thread load: only the logger is needed to close the
                // fetch-all log pair before returning the loaded map.
                logger = (MDCoreDeltaProcessingLogger) state.L$2;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // Per-ref lookups start with an empty map and the ref iterator; insertion order
                // follows the set's iteration order.
                if (!loadAll) {
                    messages = CollectionUtils2.newLinkedHashMap();
                    refs = messageRefs.iterator();
                    counter = 0;
                    savedLoadAll = false;
                    break iterateRefs;
                }
                if (logger != null) {
                    logger.onLogFetchAllMessagesFromStoreStart();
                }
                state.L$0 = null;
                state.L$1 = null;
                state.L$2 = logger;
                state.Z$0 = loadAll;
                state.label = 1;
                result = loadThreadMessagesFromStore(fetcher, threadId, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (logger != null) {
                logger.onLogFetchAllMessagesFromStoreEnd();
            }
            // In the loadAll path the map from loadThreadMessagesFromStore is returned as it is.
            return result;
        }
        // Refs are looked up one after another, never in parallel. For example refs {m1, m2} where
        // only the store holds m1 and nothing holds m2 give a map with just m1.
        while (refs.hasNext()) {
            StringPair4 ref = (StringPair4) refs.next();
            if (logger != null) {
                logger.onLogFetchMessageFromStoreStart();
            }
            String refThreadId = ref.threadId;
            String messageId = ref.messageId;
            state.L$0 = null;
            state.L$1 = null;
            state.L$2 = logger;
            state.L$3 = messages;
            state.L$4 = null;
            state.L$5 = refs;
            state.L$6 = null;
            // The ref is saved so the message can be keyed by its id after a resume; the map and
            // iterator are saved so the loop can continue from where it suspended.
            state.L$7 = ref;
            state.Z$0 = savedLoadAll;
            state.I$0 = counter;
            state.I$1 = 0;
            state.label = 2;
            Object message = loadMessageFromStore(fetcher, refThreadId, messageId, state);
            if (message == suspended) {
                return suspended;
            }
            if (logger != null) {
                logger.onLogFetchMessageFromStoreEnd();
            }
            if (message != null) {
                messages.put(ref.messageId, message);
            }
        }
        return messages;
    }

    /**
     * Looks up one message in the authoritative store and, when the store returns null, in the
     * cache; the result may be null if neither has it. Note that the store takes the message id
     * before the thread id.
     */
    public static final Object loadMessageFromStore(MDCoreDataFetcher fetcher, String threadId, String messageId,
            Continuation continuation) {
        LoadMessageContinuation state;
        int label;
        // LoadMessageContinuation is shared by kind; kind 3 marks this method's state.
        if (continuation instanceof LoadMessageContinuation && (state = (LoadMessageContinuation) continuation).kind == 3
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new LoadMessageContinuation(fetcher, continuation, 3);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw RuntimeHelpers.illegalResumeState();
            }
            // Both ids are restored because the cache fallback after the store call needs them.
            messageId = (String) state.slot2;
            threadId = (String) state.slot1;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MDCoreAuthoritativeStore store = fetcher.authoritativeStore;
            state.slot1 = threadId;
            state.slot2 = messageId;
            state.label = 1;
            result = store.loadMessage(messageId, threadId, state);
            if (result == suspended) {
                return suspended;
            }
        }
        if (result != null) {
            return result;
        }
        // Fall back to the in-memory cache when the store has no copy.
        return fetcher.cache.getMessage(threadId, messageId);
    }

    /**
     * Returns every known message of a thread as one mutable map: a copy of the cached messages is
     * taken first, then the store's messages for the thread are loaded and written over it. Any
     * Throwable raised on the way is rethrown unchanged through sneakyThrow.
     */
    public static final Object loadThreadMessagesFromStore(MDCoreDataFetcher fetcher, String threadId,
            Continuation continuation) {
        try {
            int matches;
            // Kind 2 of LoadMessageContinuation marks this method's state; other kinds or other
            // continuation types get a new state.
            if (continuation instanceof LoadMessageContinuation) {
                int kind = ((LoadMessageContinuation) continuation).kind;
                matches = 1;
                if (kind != 2) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            LoadMessageContinuation state;
            continuationReady: {
                if (matches != 0) {
                    state = (LoadMessageContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break continuationReady;
                    }
                }
                state = new LoadMessageContinuation(fetcher, continuation, 2);
            }
            Object result = state.result;
            Object returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Map messages;
            if (label != 0) {
                if (label != 1) {
                    throw RuntimeHelpers.illegalResumeState();
                }
                // Resumed after the store load: the cache copy saved before suspending becomes
                // both the map to fill and the return value.
                messages = (Map) state.slot2;
                returnValue = messages;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                EphemeralStore cache = fetcher.cache;
                Map snapshot;
                // Copy the cached messages of the thread while holding the cache lock.
                snapshotTaken: {
                    synchronized (cache) {
                        // A null thread id fails here, inside the lock, before the cache map is
                        // read.
                        Checks.requireNotNull(threadId);
                        MessagingAnalyticsLogger tracer = cache.tracer;
                        monitorFailed: {
                            Throwable error;
                            LinkedHashMap copy;
                            // Without a tracer the thread's cached messages are copied directly; a
                            // thread with no cached messages yields an empty map.
                            if (tracer == null) {
                                AbstractMap threadMessages = (LinkedHashMap) cache.messagesByThread.get(threadId);
                                if (threadMessages == null) {
                                    snapshot = MapsKt.emptyMap();
                                } else {
                                    copy = MapFactory.newLinkedHashMap(threadMessages.size());
                                    snapshot = copy;
                                    Iterator entries = CollectionFactory.mapEntryIterator(threadMessages);
                                    while (entries.hasNext()) {
                                        MapCopy.putNextEntry(copy, entries);
                                    }
                                }
                            } else {
                                // With a tracer the copy is bracketed by beginRead and endRead on
                                // a token naming the thread; endRead runs whether the copy
                                // completes or throws, and a copy failure is rethrown after it.
                                StoreReadToken token = new StoreReadToken();
                                token.threadId = threadId;
                                try {
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } catch (Throwable fenceError) {
                                    error = fenceError;
                                    break monitorFailed;
                                }
                                tracer.beginRead(token);
                                readDone: {
                                    Throwable readError;
                                    try {
                                        try {
                                            AbstractMap threadMessages = (LinkedHashMap) cache.messagesByThread.get(threadId);
                                            if (threadMessages == null) {
                                                snapshot = MapsKt.emptyMap();
                                                break readDone;
                                            }
                                            copy = MapFactory.newLinkedHashMap(threadMessages.size());
                                            snapshot = copy;
                                            Iterator entries = CollectionFactory.mapEntryIterator(threadMessages);
                                            while (entries.hasNext()) {
                                                MapCopy.putNextEntry(copy, entries);
                                            }
                                            break readDone;
                                        } catch (Throwable thrown) {
                                            try {
                                                throw thrown;
                                            } catch (Throwable rethrown) {
                                                readError = rethrown;
                                            }
                                        }
                                    } catch (Throwable outerError) {
                                        error = outerError;
                                        break monitorFailed;
                                    }
                                    tracer.endRead(token);
                                    throw readError;
                                }
                                tracer.endRead(token);
                            }
                            try {
                                break snapshotTaken;
                            } catch (Throwable exitError) {
                                error = exitError;
                            }
                        }
                        throw new IllegalMonitorStateException();
                    }
                }
                // The snapshot is turned into a mutable map and saved on the state, since stored
                // messages are written into it after the store call resumes.
                messages = MapsExt.toMutableMap(snapshot);
                MDCoreAuthoritativeStore store = fetcher.authoritativeStore;
                state.slot1 = null;
                state.slot2 = messages;
                state.label = 1;
                result = store.loadMessages(threadId, state, -1);
                // returnValue starts as the suspension marker so it can be compared with the
                // store's result; when the store finishes immediately it is switched to the
                // message map.
                if (result == returnValue) {
                    return returnValue;
                }
                returnValue = messages;
            }
            // Stored messages override the cached ones.
            Iterator entries = CollectionHelpers.entryIterator((Map) result);
            while (entries.hasNext()) {
                Map.Entry entry = CollectionHelpers.nextEntry(entries);
                messages.put(entry.getKey(), entry.getValue());
            }
            return returnValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a pair of thread data and its DataSource. Unless network-only, the store (and
     * possibly cache) is read first and a hit returns LOCAL_STORE; a local-only miss returns
     * (null, UNKNOWN). Otherwise the thread is fetched from the network, a null delta returns
     * (null, UNKNOWN), and a delta is either snapshotted (network-only) or persisted before a
     * ThreadEntry built from it is returned with NETWORK.
     */
    public static final Object fetchThreadData(MDCoreDataFetcher fetcher, String threadId, Continuation continuation,
            long timestamp, boolean localOnly, boolean networkOnly, boolean forced) {
        String currentThreadId = threadId;
        ThreadFetchContinuation state;
        continuationReady: {
            if (continuation instanceof ThreadFetchContinuation) {
                state = (ThreadFetchContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break continuationReady;
                }
            }
            state = new ThreadFetchContinuation(fetcher, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        int correlationId;
        DeltaResult delta;
        persisted: {
            int syncGroupId;
            deltaFetched: {
                fetchFromNetwork: {
                    // Resume states: 1 after the store read, 2 after the network fetch, 3 and 4
                    // after the snapshot or persist step. States 1 and 2 restore all call
                    // arguments because later steps still use them; 3 and 4 only need the
                    // correlation id and the delta.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3 && label != 4) {
                                    throw RuntimeHelpers.illegalResumeState();
                                }
                                correlationId = state.I$0;
                                delta = (DeltaResult) state.L$1;
                                ResultUnwrapper2.throwOnFailure(result);
                                break persisted;
                            }
                            syncGroupId = state.I$1;
                            correlationId = state.I$0;
                            forced = state.Z$2;
                            timestamp = state.J$0;
                            networkOnly = state.Z$1;
                            localOnly = state.Z$0;
                            currentThreadId = (String) state.L$0;
                            ResultUnwrapper2.throwOnFailure(result);
                            break deltaFetched;
                        }
                        syncGroupId = state.I$1;
                        correlationId = state.I$0;
                        forced = state.Z$2;
                        timestamp = state.J$0;
                        networkOnly = state.Z$1;
                        localOnly = state.Z$0;
                        currentThreadId = (String) state.L$0;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // A correlation id and the configured sync group are fixed once per call
                        // and carried through every later analytics event of this fetch.
                        correlationId = CorrelationIdGenerator.INSTANCE.currentId();
                        syncGroupId = fetcher.config.syncOptions.syncGroupId;
                        // Network-only fetches skip both the store read and the two
                        // FetchThreadCallback events around it.
                        if (networkOnly) {
                            break fetchFromNetwork;
                        }
                        MessagingAnalyticsLogger tracer = fetcher.tracer;
                        String traceId = fetcher.traceId;
                        AnalyticsTracer analytics = (AnalyticsTracer) tracer;
                        AnalyticsTracer.post(analytics, new FetchThreadCallback(analytics, traceId, syncGroupId, 1, timestamp));
                        state.L$0 = threadId;
                        state.Z$0 = localOnly;
                        state.Z$1 = networkOnly;
                        state.J$0 = timestamp;
                        state.Z$2 = forced;
                        state.I$0 = correlationId;
                        state.I$1 = syncGroupId;
                        state.label = 1;
                        result = loadThreadFromStore(fetcher, threadId, state, forced);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    MessagingAnalyticsLogger tracer = fetcher.tracer;
                    String traceId = fetcher.traceId;
                    AnalyticsTracer analytics = (AnalyticsTracer) tracer;
                    AnalyticsTracer.post(analytics, new FetchThreadCallback(analytics, traceId, syncGroupId, 0, timestamp));
                    // A non-null store or cache result ends the fetch without any network traffic.
                    if (result != null) {
                        DataSource source = DataSource.LOCAL_STORE;
                        return new ResultPair(result, source);
                    }
                    // A local-only miss returns no data rather than going to the network.
                    if (localOnly) {
                        return ResultPair.of(null, DataSource.UNKNOWN);
                    }
                }
                MessagingAnalyticsLogger tracer = fetcher.tracer;
                String traceId = fetcher.traceId;
                AnalyticsTracer analytics = (AnalyticsTracer) tracer;
                Checks.checkNotNull(currentThreadId);
                String requestThreadId;
                AnalyticsTracer.post(analytics, new ThreadSyncEvent(analytics, requestThreadId = currentThreadId, traceId,
                        correlationId, syncGroupId, timestamp));
                MDCoreNetworkFetcher networkFetcher = fetcher.networkFetcher;
                Integer boxedCorrelationId = Boxing.boxInt(correlationId);
                state.L$0 = currentThreadId;
                state.Z$0 = localOnly;
                state.Z$1 = networkOnly;
                state.J$0 = timestamp;
                state.Z$2 = forced;
                state.I$0 = correlationId;
                state.I$1 = syncGroupId;
                state.label = 2;
                // The network fetch is tagged with a fixed request name; everything the later
                // steps need is saved first because the delta may arrive after a resume.
                result = networkFetcher.fetchThread(boxedCorrelationId, requestThreadId, "mdcore_delta_thread_fetch", state,
                        timestamp);
                if (result == suspended) {
                    return suspended;
                }
            }
            delta = (DeltaResult) result;
            MessagingAnalyticsLogger tracer = fetcher.tracer;
            String traceId = fetcher.traceId;
            AnalyticsTracer analytics = (AnalyticsTracer) tracer;
            AnalyticsTracer.post(analytics, new LoadMessageCallback(analytics, traceId, correlationId, syncGroupId, 0, timestamp));
            // A null delta posts a ThreadFetchEvent, logs an error with the thread id and returns
            // (null, UNKNOWN), so nothing is persisted.
            if (delta == null) {
                AnalyticsTracer.post(analytics, new ThreadFetchEvent(analytics, correlationId));
                analytics.log.e("MDCoreDataFetcher",
                        TextHelpers.concat("fetchThreadData: network returned null for threadId=", currentThreadId), null);
                return ResultPair.of(null, DataSource.UNKNOWN);
            }
            Object stored;
            // Network-only fetches store the delta through the snapshot router (state 3); other
            // fetches persist it through persistThreadData with this fetcher's trace id (state 4).
            // The delta is saved either way because the returned entry is built from it.
            if (networkOnly) {
                MDCoreThreadSnapshotStorageRouter router = fetcher.snapshotRouter;
                Integer boxedCorrelationId = Boxing.boxInt(correlationId);
                state.L$0 = null;
                state.L$1 = delta;
                state.Z$0 = localOnly;
                state.Z$1 = networkOnly;
                state.J$0 = timestamp;
                state.Z$2 = forced;
                state.I$0 = correlationId;
                state.I$1 = syncGroupId;
                state.label = 3;
                stored = router.storeSnapshot(delta, boxedCorrelationId, currentThreadId, state);
            } else {
                state.L$0 = null;
                state.L$1 = delta;
                state.Z$0 = localOnly;
                state.Z$1 = networkOnly;
                state.J$0 = timestamp;
                state.Z$2 = forced;
                state.I$0 = correlationId;
                state.I$1 = syncGroupId;
                state.label = 4;
                stored = persistThreadData(delta, fetcher, traceId, state, correlationId, syncGroupId, timestamp);
            }
            if (stored == suspended) {
                return suspended;
            }
        }
        // Stage 3 is marked only after the delta was stored, and the returned ThreadEntry is built
        // from the delta's own fields, not from anything the store step returned.
        AnalyticsTracer.markStage((AnalyticsTracer) fetcher.tracer, correlationId, 3);
        String entryTraceId = delta.traceId;
        long entryTimestamp = delta.timestamp;
        String threadName = delta.threadName;
        Object contacts = delta.contacts;
        String cursor = delta.cursor;
        int count = delta.count;
        long offset = delta.offset;
        return ResultPair.of(new ThreadEntry(contacts, entryTraceId, threadName, cursor, count, entryTimestamp, offset),
                DataSource.NETWORK);
    }

    /**
     * Reads a thread from the authoritative store, falling back to the cache only when the store
     * returns null. Threads and the forced flag are saved on the state so the fallback decision
     * can be made after resume.
     */
    public static final Object loadThreadFromStore(MDCoreDataFetcher fetcher, String threadId, Continuation continuation,
            boolean forced) {
        LoadThreadContinuation state;
        continuationReady: {
            if (continuation instanceof LoadThreadContinuation) {
                state = (LoadThreadContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break continuationReady;
                }
            }
            state = new LoadThreadContinuation(fetcher, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.illegalResumeState();
            }
            forced = state.Z$0;
            threadId = (String) state.L$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MDCoreAuthoritativeStore store = fetcher.authoritativeStore;
            state.L$0 = threadId;
            state.Z$0 = forced;
            state.label = 1;
            result = store.loadThread(threadId, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // The cache is consulted only when the store found nothing, the read is not forced and
        // readCacheOnRead is enabled; in every other case the store's result, possibly null, is
        // returned.
        if (result == null && !forced && fetcher.config.readCacheOnRead) {
            return fetcher.cache.getThread(threadId);
        }
        return result;
    }

    /**
     * Builds one placeholder TempContactModel per contact id, keyed by that id, with empty text
     * fields, a null field and false; an empty set gives an empty map. For example ids {a, b} give
     * two entries in the order of the set's list copy.
     */
    private final Map buildTempContacts(Set contactIds) {
        Map contacts;
        if (contactIds.isEmpty()) {
            contacts = MapsKt.emptyMap();
        } else {
            List ids = CollectionsExt.toList(contactIds);
            int capacity = CollectionSizing.mapCapacity(ids);
            LinkedHashMap byId = new LinkedHashMap<>(capacity);
            contacts = byId;
            for (Object id : ids) {
                String contactId = (String) id;
                byId.put(id, new TempContactModel(contactId, "", "", null, false));
            }
        }
        return contacts;
    }

    /**
     * Checks a request tree before it is fetched: batches are checked child by child, and a
     * thread-and-messages request must have every message ref point at its own thread. Thread key,
     * timed and session requests pass without checks; any other type throws noWhenBranchMatched.
     */
    public static final void validateRequest(ThreadKeyResult request, MDCoreDataFetcher fetcher) {
        if (request instanceof BatchRequest) {
            for (ThreadKeyResult child : (List<ThreadKeyResult>) ((BatchRequest) request).requests) {
                validateRequest(child, fetcher);
            }
        } else if (request instanceof ThreadAndMessagesRequest) {
            ThreadAndMessagesRequest threadRequest = (ThreadAndMessagesRequest) request;
            Set messageRefs = threadRequest.getMessageRefs();
            for (StringPair4 ref : (Set<StringPair4>) messageRefs) {
                String refThreadId = ref.threadId;
                String threadId = threadRequest.getThreadId();
                // For example a request for thread t1 containing a ref (m1, t2) throws an
                // IllegalArgumentException naming t1.
                if (!Checks.areEqual(refThreadId, threadId)) {
                    throw TextHelpers.illegalArgument("FetchThreadAndMessages messageData must reference threadId=", threadId);
                }
            }
        } else if (!(request instanceof ThreadKeyRequest) && !(request instanceof TimedRequest)
                && !(request instanceof SessionEvent) && !(request instanceof SessionResult)) {
            throw RuntimeHelpers.noWhenBranchMatched();
        }
    }

    /**
     * The cast to the type parameter is erased, so any Throwable, checked or not, is rethrown
     * unchanged without being declared; the return type lets callers write throw sneakyThrow(...)
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
