/*
 * Serves message and thread reads by combining a persistent authoritative store with an in-memory
 * EphemeralStore. The constructor registers a message listener and a thread listener on the
 * authoritative store, which must therefore be an MDCoreAuthoritativeStoreImpl. Each fetch method
 * is a resumable suspending call. It opens a trace section, saves its arguments into its
 * continuation before asking the authoritative store, and on resumption restores them to finish.
 * Single lookups prefer the authoritative result and fall back to the ephemeral store, and list
 * lookups merge both sources. Each fetch ends its trace on return and on error but leaves it open
 * while suspended.
 */
package com.meta.mdcore.subscriptionservice.impl;

import app.messaging.AppModelSerializer;
import app.messaging.CacheEntry;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DebugLogger2;
import app.messaging.EphemeralStore;
import app.messaging.FetchMessageListCont;
import app.messaging.FetchMore;
import app.messaging.FetchThreadByIdCont;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.LoaderContinuation;
import app.messaging.LoggerDependencies;
import app.messaging.MapFactory;
import app.messaging.MessagingAnalyticsLogger;
import app.messaging.NetworkCallbacks;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResumableCallContinuation;
import app.messaging.StoreListener2;
import app.messaging.Strings2;
import app.messaging.SyncConstants;
import app.messaging.ThreadEntry5;
import app.messaging.ThreadMerger;
import app.messaging.ThreadStoreListener;
import app.messaging.TraceSection;
import app.messaging.TraceSection2;

import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MDCoreSubscriptionServiceImpl {
    public final MDCoreAuthoritativeStore authoritativeStore;
    public final EphemeralStore ephemeralStore;
    public final Map threadFolderStates;
    public final AppModelSerializer modelSerializer;
    public final DebugLogger2 logger;
    /**
     * Filled from the constructor's three trailing booleans in order: syncEnabled, pushEnabled,
     * then prefetchEnabled.
     */
    public final boolean syncEnabled;
    public final NetworkCallbacks networkCallbacks;
    public final boolean pushEnabled;
    public final LoggerDependencies loggerDependencies;
    public final MessagingAnalyticsLogger analyticsLogger;
    public final boolean prefetchEnabled;

    /**
     * Every field is assigned before the listeners are registered, so the listeners built from
     * this see a fully set service.
     */
    public MDCoreSubscriptionServiceImpl(AppModelSerializer appModelSerializer, DebugLogger2 debugLogger2, MessagingAnalyticsLogger messagingAnalyticsLogger, MDCoreAuthoritativeStore mDCoreAuthoritativeStore, NetworkCallbacks networkCallbacks, EphemeralStore ephemeralStore, LoggerDependencies loggerDependencies, Map map, boolean z, boolean z2, boolean z3) {
        Preconditions2.requireNonNull(map, 2);
        this.authoritativeStore = mDCoreAuthoritativeStore;
        this.ephemeralStore = ephemeralStore;
        this.threadFolderStates = map;
        this.modelSerializer = appModelSerializer;
        this.logger = debugLogger2;
        this.syncEnabled = z;
        this.networkCallbacks = networkCallbacks;
        this.pushEnabled = z2;
        this.loggerDependencies = loggerDependencies;
        this.analyticsLogger = messagingAnalyticsLogger;
        this.prefetchEnabled = z3;
        // The trace section wraps only the listener registration. On failure it is closed with a
        // separate end code and the exception is rethrown, so a failed registration leaves no
        // service constructed.
        TraceSection.beginSection("MDCoreSubscriptionServiceImpl.initImpl", 901976560);
        try {
            StoreListener2 messageListener = new StoreListener2(this, 61);
            // The cast throws ClassCastException for any other MDCoreAuthoritativeStore
            // implementation, because the listener lists are only reachable on this
            // implementation.
            MDCoreAuthoritativeStoreImpl storeImpl = (MDCoreAuthoritativeStoreImpl) this.authoritativeStore;
            storeImpl.messageListeners.add(messageListener);
            ThreadStoreListener threadListener = new ThreadStoreListener(this);
            storeImpl.threadListeners.add(threadListener);
        } catch (Throwable e) {
            TraceSection.endSection(-498264970);
            throw e;
        }
        TraceSection.endSection(-1420977447);
    }

    /**
     * Looks up one message. The authoritative store is asked first, and the EphemeralStore is
     * searched only when that returns null, so a persisted message wins over a cached one. Returns
     * the message, null when neither source has it, or COROUTINE_SUSPENDED while the store lookup
     * is pending.
     */
    public Object fetchMessageByMessageId(String threadId, String messageId, Continuation continuation) {
        try {
            int matches;
            // LoaderContinuation instances are told apart by $t; only tag 1 belongs to this
            // method, so a continuation with another tag is wrapped instead of resumed.
            if (continuation instanceof LoaderContinuation) {
                int typeTag = ((LoaderContinuation) continuation).$t;
                matches = 1;
                if (typeTag != 1) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            LoaderContinuation loaderContinuation;
            resolveState: {
                if (matches != 0) {
                    loaderContinuation = (LoaderContinuation) continuation;
                    int stateBits = loaderContinuation.stateBits;
                    // A set top bit marks a resumption of this call; subtracting Integer.MIN_VALUE
                    // clears it, turning 0x80000001 into 1.
                    if ((stateBits & 0x80000000) != 0) {
                        loaderContinuation.stateBits = stateBits - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                loaderContinuation = new LoaderContinuation(this, continuation, 1);
            }
            Object obj = loaderContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int stateBits = loaderContinuation.stateBits;
            TraceSection2 trace;
            Throwable error;
            // State 1 is the return from loadMessageById; any other non-zero state throws.
            if (stateBits != 0) {
                if (stateBits != 1) {
                    throw CoroutineUtils.illegalStateError();
                }
                // The arguments and trace are read back from the continuation, since the resumed
                // call starts with fresh locals.
                trace = (TraceSection2) loaderContinuation.thirdArg;
                messageId = (String) loaderContinuation.secondArg;
                threadId = (String) loaderContinuation.firstArg;
                try {
                    // A failed store lookup ends the trace before the failure propagates.
                    ResultUnwrapper2.throwOnFailure(obj);
                } catch (Throwable e) {
                    error = e;
                    trace.end();
                    throw error;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                trace = TraceSection2.start("MDCoreSubscriptionServiceImpl.fetchMessageByMessageID");
                try {
                    this.logger.i("MDCoreSubscriptionServiceImpl",
                            Strings2.concatFiveStrings("Fetched message by message ID ", messageId, " for thread ID ", threadId, "."));
                    MDCoreAuthoritativeStore mDCoreAuthoritativeStore = this.authoritativeStore;
                    // The arguments and trace are saved before the call, which may suspend; the
                    // trace stays open across the suspension and is ended after resumption.
                    loaderContinuation.firstArg = threadId;
                    loaderContinuation.secondArg = messageId;
                    loaderContinuation.thirdArg = trace;
                    loaderContinuation.stateBits = 1;
                    obj = mDCoreAuthoritativeStore.loadMessageById(messageId, threadId, loaderContinuation);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable e) {
                    error = e;
                    trace.end();
                    throw error;
                }
            }
            Object message;
            try {
                // Example: when the store returns null for message m in thread t,
                // findMessageById(t, m) decides the result; a non-null store result is returned
                // without touching the ephemeral store.
                message = obj == null ? this.ephemeralStore.findMessageById(threadId, messageId) : obj;
            } catch (Throwable e) {
                error = e;
                trace.end();
                throw error;
            }
            trace.end();
            return message;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the store pass through rethrow$ unchanged instead of being
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the message list for a thread from cached messages, overlaid with the authoritative
     * store's messages. cacheBypassLimit is only logged and passed to loadMessageList, and the log
     * always reports bypassCache as false.
     */
    public Object fetchMessageList(String threadId, Continuation continuation, int cacheBypassLimit) {
        try {
            FetchMessageListCont fetchMessageListCont;
            resolveState: {
                // FetchMessageListCont carries no type tag, so any instance of it with the top
                // label bit set is resumed.
                if (continuation instanceof FetchMessageListCont) {
                    fetchMessageListCont = (FetchMessageListCont) continuation;
                    int label = fetchMessageListCont.label;
                    if ((label & 0x80000000) != 0) {
                        fetchMessageListCont.label = label - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                fetchMessageListCont = new FetchMessageListCont(this, continuation);
            }
            Object obj = fetchMessageListCont.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = fetchMessageListCont.label;
            Map linkedHashMap;
            TraceSection2 trace;
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalStateError();
                }
                // Only the merged map and the trace are read back after resumption; the other
                // saved slots are not used past this point.
                linkedHashMap = (Map) fetchMessageListCont.L$4;
                trace = (TraceSection2) fetchMessageListCont.L$1;
                try {
                    ResultUnwrapper2.throwOnFailure(obj);
                } catch (Throwable e) {
                    error = e;
                    trace.end();
                    throw error;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                trace = TraceSection2.start("MDCoreSubscriptionServiceImpl.fetchMessageList");
                try {
                    this.logger.i("MDCoreSubscriptionServiceImpl",
                            CollectionFactory.appendAndBuild(".",
                            CollectionFactory.newBuilder("Fetched message list for ", threadId).append(", bypassCache ").append(false)
                            .append(" and with cacheBypassLimit ").append(cacheBypassLimit)));
                    Integer group = SyncConstants.DEFAULT_GROUP;
                    // Cached messages for the thread are read from the default group before the
                    // store is asked, so they reflect the cache at call time.
                    Map cachedMessages = this.ephemeralStore.getMessagesForThread(group, threadId);
                    LinkedHashMap copied = MapFactory.newLinkedHashMap(cachedMessages.size());
                    Iterator iterator = CollectionFactory.entryIterator(cachedMessages);
                    while (iterator.hasNext()) {
                        CacheEntry.putNextEntry(copied, iterator);
                    }
                    // linkedHashMap is a new map built from the copied entries, so the puts below
                    // change only this call's map and never the store's.
                    linkedHashMap = new LinkedHashMap<>(copied);
                    MDCoreAuthoritativeStore mDCoreAuthoritativeStore = this.authoritativeStore;
                    fetchMessageListCont.L$0 = null;
                    fetchMessageListCont.L$1 = trace;
                    fetchMessageListCont.L$2 = null;
                    fetchMessageListCont.L$3 = null;
                    fetchMessageListCont.L$4 = linkedHashMap;
                    fetchMessageListCont.Z$0 = false;
                    fetchMessageListCont.I$0 = cacheBypassLimit;
                    fetchMessageListCont.J$0 = 0L;
                    fetchMessageListCont.label = 1;
                    obj = mDCoreAuthoritativeStore.loadMessageList(threadId, fetchMessageListCont, cacheBypassLimit);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable e) {
                    error = e;
                    trace.end();
                    throw error;
                }
            }
            List messages;
            try {
                // Authoritative entries replace cached ones with the same key, which keep their
                // original position in the LinkedHashMap, while new keys are appended. Example:
                // cache {a: A1, b: B1} and store {b: B2, c: C2} give [A1, B2, C2]. A null store
                // result leaves just the cached messages.
                Map map = (Map) obj;
                if (map != null) {
                    Iterator iterator = CollectionFactory.entryIterator(map);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        linkedHashMap.put(CollectionFactory.entryKey(entry), entry.getValue());
                    }
                }
                // The result lists the map's values in that insertion order.
                messages = ListUtils.toList(linkedHashMap.values());
            } catch (Throwable e) {
                error = e;
                trace.end();
                throw error;
            }
            trace.end();
            return messages;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up one thread by ID. The authoritative store's entry is used when present, otherwise
     * the EphemeralStore entry from findMessage, and the thread field of whichever entry is found
     * is returned; the result is null when neither has one.
     */
    public Object fetchThreadByThreadId(String threadId, Continuation continuation) {
        try {
            int matches;
            // A FetchThreadByIdCont is only resumed when its $t tag is 6; other tags get a fresh
            // continuation.
            if (continuation instanceof FetchThreadByIdCont) {
                int typeTag = ((FetchThreadByIdCont) continuation).$t;
                matches = 1;
                if (typeTag != 6) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            FetchThreadByIdCont fetchThreadByIdCont;
            resolveState: {
                if (matches != 0) {
                    fetchThreadByIdCont = (FetchThreadByIdCont) continuation;
                    int label = fetchThreadByIdCont.label;
                    if ((label & 0x80000000) != 0) {
                        fetchThreadByIdCont.label = label - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                fetchThreadByIdCont = new FetchThreadByIdCont(this, continuation, 6);
            }
            Object obj = fetchThreadByIdCont.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = fetchThreadByIdCont.label;
            TraceSection2 trace;
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalStateError();
                }
                // threadId is restored because the ephemeral fallback after resumption needs the
                // original ID.
                trace = (TraceSection2) fetchThreadByIdCont.secondArg;
                threadId = (String) fetchThreadByIdCont.firstArg;
                try {
                    ResultUnwrapper2.throwOnFailure(obj);
                } catch (Throwable e) {
                    error = e;
                    trace.end();
                    throw error;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                trace = TraceSection2.start("MDCoreSubscriptionServiceImpl.fetchThreadByThreadId");
                try {
                    MDCoreAuthoritativeStore mDCoreAuthoritativeStore = this.authoritativeStore;
                    // The trace is saved with the ID so it can be ended after the store lookup
                    // resumes.
                    fetchThreadByIdCont.firstArg = threadId;
                    fetchThreadByIdCont.secondArg = trace;
                    fetchThreadByIdCont.label = 1;
                    obj = mDCoreAuthoritativeStore.loadThreadById(threadId, fetchThreadByIdCont);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable e) {
                    error = e;
                    trace.end();
                    throw error;
                }
            }
            Object thread;
            try {
                ThreadEntry5 threadEntry5 = (ThreadEntry5) obj;
                if (threadEntry5 != null) {
                    thread = threadEntry5.thread;
                } else {
                    ThreadEntry5 cachedEntry = this.ephemeralStore.findMessage(threadId);
                    thread = cachedEntry != null ? cachedEntry.thread : null;
                }
            } catch (Throwable e) {
                error = e;
                trace.end();
                throw error;
            }
            trace.end();
            return thread;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lists threads for a sync group. The authoritative store's thread map is merged with the
     * ephemeral store's entries for the same group through ThreadMerger.merge, and each merged
     * entry's thread field is returned in merged order.
     */
    public Object fetchThreadList(int syncGroup, Continuation continuation) {
        try {
            int matches;
            // Only a ResumableCallContinuation with $t equal to 1 is resumed; others are wrapped.
            if (continuation instanceof ResumableCallContinuation) {
                int typeTag = ((ResumableCallContinuation) continuation).$t;
                matches = 1;
                if (typeTag != 1) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ResumableCallContinuation resumableCallContinuation;
            resolveState: {
                if (matches != 0) {
                    resumableCallContinuation = (ResumableCallContinuation) continuation;
                    int stateBits = resumableCallContinuation.stateBits;
                    if ((stateBits & 0x80000000) != 0) {
                        resumableCallContinuation.stateBits = stateBits - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                resumableCallContinuation = new ResumableCallContinuation(this, continuation, 1);
            }
            Object obj = resumableCallContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int stateBits = resumableCallContinuation.stateBits;
            TraceSection2 trace;
            Throwable error;
            if (stateBits != 0) {
                if (stateBits != 1) {
                    throw CoroutineUtils.illegalStateError();
                }
                // syncGroup is restored from count because the ephemeral lookup after resumption
                // must use the original group.
                syncGroup = resumableCallContinuation.count;
                trace = (TraceSection2) resumableCallContinuation.firstArg;
                try {
                    ResultUnwrapper2.throwOnFailure(obj);
                } catch (Throwable e) {
                    error = e;
                    trace.end();
                    throw error;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                trace = TraceSection2.start("MDCoreSubscriptionServiceImpl.fetchThreadList");
                try {
                    this.logger.i("MDCoreSubscriptionServiceImpl",
                            Strings2.concatStringIntString("Fetched thread list for sync group ", ".", syncGroup));
                    ThreadMerger threadMerger = FetchMore.DEFAULT_MERGER;
                    MDCoreAuthoritativeStore mDCoreAuthoritativeStore = this.authoritativeStore;
                    resumableCallContinuation.firstArg = trace;
                    resumableCallContinuation.secondArg = threadMerger;
                    // The group is saved in count before loadThreadList runs, since the call may
                    // suspend and the value is needed again afterwards.
                    resumableCallContinuation.count = syncGroup;
                    resumableCallContinuation.stateBits = 1;
                    obj = mDCoreAuthoritativeStore.loadThreadList(syncGroup, resumableCallContinuation);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable e) {
                    error = e;
                    trace.end();
                    throw error;
                }
            }
            AbstractCollection threads;
            try {
                // The ephemeral entries are read only after the store lookup completes, so they
                // reflect the cache at resumption time, not at call time.
                List entries = ThreadMerger.merge(null, (Map) obj, this.ephemeralStore.getMessagesWithStatus(syncGroup));
                threads = ListCopier2.sizedListFor(entries);
                // Only the thread field of each merged entry is kept, so the result holds thread
                // models rather than ThreadEntry5 wrappers.
                for (ThreadEntry5 threadEntry5 : (List<ThreadEntry5>) entries) {
                    threads.add(threadEntry5.thread);
                }
            } catch (Throwable e) {
                error = e;
                trace.end();
                throw error;
            }
            trace.end();
            return threads;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T lets a checked exception
     * leave a method that declares none. It never returns normally, and its RuntimeException
     * return type only lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
