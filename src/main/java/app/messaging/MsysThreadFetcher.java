/*
 * Serves thread-list and single-thread requests, reusing work that is already running or finished.
 * List requests share one MsysFetchThreadListOperation per filter/thread-type key. Single-thread
 * requests share one pending MsysFetchThreadOperation kept in a per-session holder.
 * fetchThreadList creates or joins the list operation, starts a mailbox observer query only for
 * the first caller, waits on a shared future, caches the result and returns a time-stamped copy.
 * fetchThread returns the cached thread result, asks for more messages, or subscribes and waits up
 * to five seconds. Subscriber changes switch observer mode on every live list observer, and a
 * session start or switch releases observers and drops all list operations.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.results.DataFetchDisposition;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCreate;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.core.MsysFetchThreadListOperation;
import com.facebook.messaging.msys.core.MsysFetchThreadOperation;
import com.facebook.messaging.service.model.FetchThreadListResult;
import com.facebook.messaging.service.model.FetchThreadResult;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.enums.EnumEntries;

/**
 * Fetches thread lists and single threads through msys, reusing operations that are already running.
 */
public final class MsysThreadFetcher implements UserSessionListener {
    public final FbUserSession fbUserSession;
    public final LazyDependency mailboxCache;
    public final LazyDependency threadCache;
    public final LazyDependency threadPolicy;
    public final LazyDependency listCache;
    public final LazyDependency threadRouter;
    public final LazyDependency clock;
    public final LazyDependency executorService;
    public final LazyDependency threadSource;
    /**
     * Keyed by MsysFetchThreadListOperation.buildKey(filterType, type). Guarded by this object's
     * monitor and emptied by onSessionStart.
     */
    public final HashMap<String, MsysFetchThreadListOperation> threadListOperations;
    /**
     * Guarded by this object's monitor. Each new subscriber re-sends mode 5 to every observer, but
     * mode 6 is sent only once the set becomes empty.
     */
    public final Set<ThreadListSubscriber> subscribers;
    public final ServiceLocator7 threadFetchProvider;
    public final ServiceLocator7 threadListProvider;
    /**
     * Holds at most one pending single-thread fetch, read and replaced under the holder's lock
     * field. Installing a fetch for another thread cancels the previous one.
     */
    public final ServiceLocator7 pendingFetchThreadOperationHolder;
    public final ServiceLocator7 mailboxProvider;

    /**
     * Every dependency is resolved lazily from its id. The instance registers itself as a session
     * listener so that onSessionStart and onSessionSwitch can reset list state.
     */
    public MsysThreadFetcher(FbUserSession fbUserSession) {
        this.fbUserSession = fbUserSession;
        mailboxCache = ScopedLazyFactory.create(230053);
        threadCache = ScopedLazyFactory.create(230473);
        threadPolicy = LazyFactory.create(147545);
        listCache = LazyFactory.create(147681);
        threadRouter = LazyFactory.create(82283);
        clock = LazyFactory.create(65597);
        executorService = LazyFactory.create(16431);
        threadSource = LazyFactory.create(114793);
        threadListOperations = new HashMap<>();
        subscribers = new HashSet<>();
        SessionListenerRegistry registry =
                (SessionListenerRegistry) ServiceLocator.getInstance(AppContextProvider.get(), 98341);
        threadFetchProvider = UserScopedLazies.create(fbUserSession, 131629);
        threadListProvider = UserScopedLazies.create(fbUserSession, 131616);
        pendingFetchThreadOperationHolder = UserScopedLazies.create(fbUserSession, 147625);
        registry.register(this);
        mailboxProvider = UserScopedLazies.create(fbUserSession, 231531);
    }

    /**
     * Logs the "_end" event only when the caller created the observer future, pairing it with the
     * "_start" event logged in fetchThreadList. Callers that merely joined an existing future log
     * nothing.
     */
    public static void observeThreadListEnd(MsysFetchThreadListOperation op, ThreadType type, AtomicBoolean isNewOp) {
        if (isNewOp.get()) {
            EventLogger eventLogger = EventLoggerProvider.get(op.userSession);
            String dbName = type.dbName;
            eventLogger.logEvent(new MsysThreadListObserverCreate(dbName, "_end"));
        }
    }

    /**
     * Returns the cached list operation without creating one. The result is null if
     * fetchThreadList has not run for this pair since the last session reset.
     */
    public final synchronized MsysFetchThreadListOperation getThreadListOperation(FilterType filterType, ThreadType type) {
        String key = MsysFetchThreadListOperation.buildKey(filterType, type);
        return threadListOperations.get(key);
    }

    /**
     * Returns the pending single-thread operation only when it belongs to threadKey, otherwise
     * null. The read happens under the holder's lock so it sees the latest replacement made by
     * fetchThread.
     */
    public final MsysFetchThreadOperation getActiveThreadOperation(ThreadKey threadKey) {
        PendingOperationHolder pendingOp = (PendingOperationHolder) pendingFetchThreadOperationHolder.get();
        MsysFetchThreadOperation operation;
        synchronized (pendingOp.lock) {
            operation = pendingOp.fetchThreadOperation;
            if (operation == null || !operation.threadKey.equals(threadKey)) {
                return null;
            }
        }
        return operation;
    }

    /**
     * Returns a new FetchThreadListResult copied from the operation's cached result, computing
     * that result first if it is absent. Checked exceptions from any step are rethrown unchanged
     * through sneakyThrow.
     */
    public final FetchThreadListResult fetchThreadList(FilterType filterType, ThreadType type, int sinceTimestampSecs) {
        try {
            int maxThreads;
            // The thread limit depends on the filter's ordinal, and unlisted ordinals get 0; for
            // example the constant at ordinal 17 yields 39. The limit and sinceTimestampSecs are
            // used only when the operation is first created for this key, so later calls with the
            // same key keep the first values.
            switch (filterType.ordinal()) {
                case 5:
                    maxThreads = 16;
                    break;
                case 8:
                    maxThreads = 1;
                    break;
                case 10:
                    maxThreads = 6;
                    break;
                case 16:
                    maxThreads = 2;
                    break;
                case 17:
                    maxThreads = 39;
                    break;
                case 18:
                    maxThreads = 40;
                    break;
                default:
                    maxThreads = 0;
                    break;
            }
            String key = MsysFetchThreadListOperation.buildKey(filterType, type);
            MsysFetchThreadListOperation operation;
            // Lookup and insertion both happen under this monitor, so concurrent callers with the
            // same key share one operation instead of each creating their own.
            synchronized (this) {
                HashMap<String, MsysFetchThreadListOperation> hashMap = threadListOperations;
                operation = hashMap.get(key);
                if (operation == null) {
                    FbUserSession session = fbUserSession;
                    MsysThreadListAdapter threadListAdapter = (MsysThreadListAdapter) threadListProvider.get();
                    MailboxCache mailbox = (MailboxCache) this.mailboxCache.provider.get();
                    ThreadCache threads = (ThreadCache) this.threadCache.provider.get();
                    ThreadPolicy policy = (ThreadPolicy) this.threadPolicy.provider.get();
                    ThreadListCache threadListCache = (ThreadListCache) this.listCache.provider.get();
                    ExecutorService executor = (ExecutorService) this.executorService.provider.get();
                    ThreadFetcherConfig config = (ThreadFetcherConfig) this.threadRouter.provider.get();
                    ThreadSource source = (ThreadSource) this.threadSource.provider.get();
                    MailboxChangeHandler changeHandler = (MailboxChangeHandler) mailboxProvider.get();
                    operation = new MsysFetchThreadListOperation(session, source, policy, threadListCache, config,
                            mailbox, threadListAdapter, changeHandler, threads, type, executor, sinceTimestampSecs,
                            maxThreads);
                    hashMap.put(key, operation);
                }
            }
            FetchThreadListResultBuilder resultBuilder = new FetchThreadListResultBuilder();
            FetchThreadListResult result;
            // A non-null lastResult means an earlier call completed, so it is reused without
            // querying the mailbox again.
            synchronized (operation) {
                result = operation.lastResult;
            }
            if (result == null) {
                Tracer.beginSection("MsysFetchThreadListOperation.doQuerySubscribe", -25880571);
                // Each exit path closes the trace section with its own id.
                int sectionId;
                try {
                    // Only the caller that finds no observer future creates it and runs the query.
                    // Later callers skip the query and wait on the same future below.
                    AtomicBoolean isNewObserver = new AtomicBoolean();
                    ResultFuture future;
                    synchronized (operation) {
                        boolean created;
                        if (operation.threadListObserverFuture == null) {
                            operation.threadListObserverFuture = SettableFuture.create();
                            created = true;
                        } else {
                            created = false;
                        }
                        isNewObserver.set(created);
                        future = operation.threadListObserverFuture;
                    }
                    EnumEntries entries = ThreadType.ENTRIES;
                    ThreadType threadType = operation.threadType;
                    String tag = MsysFetchThreadListOperation.TAG;
                    // Apart from the failure path below, this method never completes the future
                    // itself. The wait further down therefore returns only once the future has
                    // been set.
                    if (isNewObserver.get()) {
                        EventLogger eventLogger = EventLoggerProvider.get(operation.userSession);
                        eventLogger.logEvent(new MsysThreadListObserverCreate(threadType.dbName, "_start"));
                        try {
                            MsysThreadListAdapter adapter = operation.threadListAdapter;
                            int threadLimit = operation.threadLimit;
                            int folderId = operation.folderId;
                            Tracer.beginSection("MsysThreadListAdapter.fetchOrcaThreadListAsyncAndCreateObserver",
                                    -1297405321);
                            MailboxFutureImpl queryFuture;
                            try {
                                Provider4 perfLoggerProvider = adapter.perfLogger.provider;
                                ThreadListPerfLogger.getQpl((ThreadListPerfLogger) perfLoggerProvider.get())
                                        .markerStart(5509401);
                                ((MessagingPerformanceLogger) adapter.messagingPerfLogger.provider.get())
                                        .logPoint("msys_fetch_tl_begin");
                                // Waits for any thread that currently holds the load state's lock.
                                synchronized ((InboxLoadState) adapter.inboxLoadState.provider.get()) {
                                }
                                ThreadListPerfLogger.getQpl((ThreadListPerfLogger) perfLoggerProvider.get())
                                        .markerPoint(5509401, "on_start_query");
                                BusinessInboxLoggerCore.logEvent(
                                        (BusinessInboxLoggerCore) adapter.inboxLogger.provider.get(),
                                        "msys_inbox_load_start");
                                ((QuickPerformanceLogger) ((QplHolder) adapter.qplHolder.provider.get()).qpl.provider
                                        .get())
                                        .markerPoint(283652050, "MSYS_QUERY_START");
                                Tracer.beginSection("MsysThreadListAdapter.maybeWarmupHandlerThread", 16912434);
                                try {
                                    // Posts the warm-up runnable at most once per adapter. The
                                    // flag is set only after the post call returns.
                                    if (!adapter.handlerThreadWarmedUp) {
                                        Object handler = ((HandlerThreadHolder) adapter.handlerThreadHolder.provider
                                                .get()).handler.getValue();
                                        ((Handler) handler).post(WarmupRunnable.INSTANCE);
                                        adapter.handlerThreadWarmedUp = true;
                                    }
                                } catch (Throwable e) {
                                    Tracer.endSection(-1128141704);
                                    throw e;
                                }
                                Tracer.endSection(-388368565);
                                adapter.mailbox.provider.get();
                                MailboxThreadListFeature mailboxApiHelper =
                                        (MailboxThreadListFeature) adapter.threadListApi.provider.get();
                                String typeString = threadType.getQueryName();
                                Integer stateOfRequest = threadType.getQueryFolder();
                                // Only the INBOX type sets the inbox flag passed to the query
                                // task.
                                boolean isInbox = threadType == ThreadType.INBOX;
                                ThreadListQueryCallback callback =
                                        new ThreadListQueryCallback(adapter, operation, threadType);
                                ((ThreadFetcherConfig) adapter.threadFetcherConfig.provider.get()).appConfig.provider
                                        .get();
                                boolean isOneToOneNearbyMessage = MsysConfigFlags.isEnabled();
                                // The future and the observer handle both wrap this one mailbox
                                // handle. The future's value is the observer handle.
                                MailboxApiHandle mailboxHandle =
                                        mailboxApiHelper.mMailboxApiHandleMetaProvider.getApiHandle(1);
                                queryFuture = new MailboxFutureImpl(mailboxHandle);
                                ThreadListObserverHandle observerHandle =
                                        new ThreadListObserverHandle(mailboxHandle, mailboxApiHelper);
                                // If the mailbox refuses the task, the future is cancelled.
                                // queryFuture.get() below then throws CancellationException and
                                // the caller falls back.
                                if (!mailboxHandle.dispatch(new ThreadListQueryTask(queryFuture, callback,
                                        observerHandle, mailboxApiHelper, stateOfRequest, typeString, threadLimit,
                                        folderId, -1000, true, isInbox, true, true, false,
                                        isOneToOneNearbyMessage))) {
                                    queryFuture.cancel(false);
                                }
                            } catch (Throwable e) {
                                Tracer.endSection(1031165206);
                                throw e;
                            }
                            Tracer.endSection(-1894473604);
                            // Blocks until the query yields the observer handle. Storing it on the
                            // operation lets addSubscriber, removeSubscriber and onSessionStart
                            // reach it later.
                            ThreadListObserverHandle observer = (ThreadListObserverHandle) queryFuture.get();
                            synchronized (operation) {
                                operation.threadListObserver = observer;
                            }
                        } catch (CancellationException | InterruptedException | ExecutionException e) {
                            ExceptionLogger.warn(tag, "ThreadListObserver could not be created", e);
                            // Requires that the operation still holds this same future before
                            // completing it with the fallback result. Completing it releases every
                            // caller waiting on it.
                            if (!future.equals(MsysFetchThreadListOperation.currentObserverFuture(operation))) {
                                throw Errors.create("Check failed.");
                            }
                            future.set(MsysFetchThreadListOperation.fallbackResult(operation));
                        }
                    }
                    try {
                        try {
                            // Waits without a timeout, so both the creator and any joiners block
                            // here until the future is set. A null value is rejected rather than
                            // cached.
                            Object value = future.get();
                            if (value == null) {
                                throw Errors.create("Required value was null.");
                            }
                            result = (FetchThreadListResult) value;
                            sectionId = 1152501243;
                        } catch (InterruptedException e) {
                            ExceptionLogger.warn(tag, "failed to wait FetchThreadListResult", e);
                            result = MsysFetchThreadListOperation.fallbackResult(operation);
                            sectionId = -1110875988;
                        } catch (ExecutionException e) {
                            ExceptionLogger.warn(tag, "failed to wait FetchThreadListResult", e);
                            result = MsysFetchThreadListOperation.fallbackResult(operation);
                            sectionId = -2137338751;
                        }
                    } catch (Throwable e) {
                        // The end event is logged on every exit path, including unchecked
                        // failures, so that start and end events stay paired for the creator.
                        observeThreadListEnd(operation, threadType, isNewObserver);
                        throw e;
                    }
                    observeThreadListEnd(operation, threadType, isNewObserver);
                } catch (Throwable e) {
                    Tracer.endSection(1890372147);
                    throw e;
                }
                Tracer.endSection(sectionId);
                // Caching the result makes later calls for this key return at the check above
                // without querying, until onSessionStart clears it.
                synchronized (operation) {
                    operation.lastResult = result;
                }
                MsysFetchThreadListOperation.notifyResult(operation, result);
            }
            // The returned object is built from a builder with fetchTimeMs set to the current
            // time, so the cached result's own fields are not changed.
            resultBuilder.copyFrom(result);
            clock.provider.get();
            resultBuilder.fetchTimeMs = System.currentTimeMillis();
            return new FetchThreadListResult(resultBuilder);
        } catch (Throwable thrown) {
            // Checked exceptions such as ExecutionException pass through this way without being
            // declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reuses the pending operation when it is for the same thread; otherwise it installs a new one
     * and cancels any pending fetch for another thread. It then either requests another page and
     * returns the current result, or returns or computes the full result.
     */
    public final FetchThreadResult fetchThread(ThreadKey threadKey, int messageCount, boolean loadMore,
            boolean transientFetch) {
        ServiceLocator7 holderProvider = pendingFetchThreadOperationHolder;
        PendingOperationHolder pendingOperationHolder = (PendingOperationHolder) holderProvider.get();
        Object lock = pendingOperationHolder.lock;
        MsysFetchThreadOperation operation;
        boolean reused;
        synchronized (lock) {
            operation = pendingOperationHolder.fetchThreadOperation;
            reused = operation != null && operation.threadKey.equals(threadKey);
        }
        // Whether to return the cached result or run the fetch, instead of asking for more messages.
        boolean useFetchPath;
        // A new operation replaces the holder's pending one. The key is checked again under the
        // lock because another caller may have installed an operation for the same thread since
        // the first check; in that case duplicateOperation is thrown rather than running two
        // fetches.
        if (!reused) {
            FbUserSession session = fbUserSession;
            ThreadFetchManager threadFetchManager = (ThreadFetchManager) threadFetchProvider.get();
            ThreadCache threads = (ThreadCache) this.threadCache.provider.get();
            ThreadPolicy policy = (ThreadPolicy) this.threadPolicy.provider.get();
            operation = new MsysFetchThreadOperation(session, policy, threadKey, threadFetchManager, threads);
            PendingOperationHolder pendingOperationHolder2 = (PendingOperationHolder) holderProvider.get();
            synchronized (pendingOperationHolder2.lock) {
                MsysFetchThreadOperation pendingOp = pendingOperationHolder2.fetchThreadOperation;
                if (pendingOp != null) {
                    if (pendingOp.threadKey.equals(operation.threadKey)) {
                        throw Errors.duplicateOperation();
                    }
                    pendingOp.cancel();
                }
                pendingOperationHolder2.fetchThreadOperation = operation;
            }
            useFetchPath = true;
        } else if (loadMore) {
            useFetchPath = false;
        } else {
            int intValue;
            synchronized (operation.lock) {
                Number maxMessagesRequested = operation.maxMessagesRequested;
                intValue = maxMessagesRequested.intValue();
            }
            // For example, if 50 messages were already requested, asking for 40 takes the fetch
            // path and gets the cached result. Asking for 80 paginates, unless the thread has no
            // more messages.
            if (messageCount <= intValue) {
                useFetchPath = true;
            } else {
                boolean noMoreMessages;
                synchronized (operation.lock) {
                    noMoreMessages = operation.noMoreMessages;
                }
                useFetchPath = noMoreMessages;
            }
        }
        if (!useFetchPath) {
            boolean noMoreMessages;
            synchronized (operation.lock) {
                noMoreMessages = operation.noMoreMessages;
            }
            // Pagination is skipped when the thread has no more messages. Otherwise it needs both
            // a paginator and a thread state for the key, and calls loadMore only when the state's
            // status is 0 or 1.
            if (!noMoreMessages) {
                ThreadFetchManager threadFetchManager = operation.threadFetchManager;
                ThreadKey key = operation.threadKey;
                synchronized (threadFetchManager) {
                    Map paginators = threadFetchManager.paginators;
                    ThreadPaginator paginator;
                    synchronized (paginators) {
                        paginator = (ThreadPaginator) paginators.get(key);
                    }
                    if (paginator != null) {
                        ThreadState threadState;
                        synchronized (paginators) {
                            threadState = (ThreadState) threadFetchManager.threadStates.get(key);
                        }
                        if (threadState != null) {
                            int status = threadState.status;
                            if (status == 0 || status == 1) {
                                paginator.loadMore(0);
                            }
                        }
                    }
                }
            }
            FetchThreadResult result;
            synchronized (operation) {
                result = operation.result;
            }
            // This path never waits. It returns whatever result the operation already holds, or
            // EMPTY if there is none yet.
            if (result == null) {
                result = FetchThreadResult.EMPTY;
            }
            return result;
        }
        boolean cancelAfterFetch;
        // Only transient fetches read the config flag. It decides whether the operation is
        // cancelled or just unsubscribed once the fetch completes.
        if (transientFetch) {
            cancelAfterFetch = CoroutineUtils.getBoolean(LazyDependency.resolveMobileConfig(
                    ((ThreadFetcherConfig) LazyDependency.resolve(threadRouter)).userConfig), 2342160926251168312L);
        } else {
            cancelAfterFetch = false;
        }
        FetchThreadResult result;
        synchronized (operation) {
            result = operation.result;
        }
        // With no cached result, this subscribes the operation to its thread and waits at most 5
        // seconds for the first result.
        if (result == null) {
            String tag = MsysFetchThreadOperation.TAG;
            FetchThreadResult fetched;
            try {
                Object value = operation.threadFetchManager.subscribe(operation.threadKey, operation)
                        .get(5L, TimeUnit.SECONDS);
                if (value == null) {
                    throw Errors.nullValue();
                }
                fetched = (FetchThreadResult) value;
            } catch (ExecutionException exception) {
                ExceptionLogger.warn(tag, "exception during querySubscribe", exception);
                Throwable exceptionCause = exception.getCause();
                Throwable error = exceptionCause != null ? exceptionCause : exception;
                FetchThreadResult emptyResult = FetchThreadResult.EMPTY;
                FetchThreadResultBuilder builder = new FetchThreadResultBuilder();
                builder.dataFetchDisposition = DataFetchDisposition.ERROR;
                builder.errorMessage = error.getMessage();
                fetched = builder.build();
            } catch (InterruptedException | TimeoutException exception) {
                ExceptionLogger.warn(tag, "exception during querySubscribe", exception);
                FetchThreadResult emptyResult = FetchThreadResult.EMPTY;
                FetchThreadResultBuilder builder = new FetchThreadResultBuilder();
                builder.dataFetchDisposition = DataFetchDisposition.ERROR;
                builder.errorMessage = exception.getMessage();
                fetched = builder.build();
            }
            // Transient results are neither cached on the operation nor passed to notifyResult.
            // The subscription ends by cancelling the operation or by unsubscribing its key, so
            // the next call for this thread subscribes again.
            if (transientFetch) {
                if (cancelAfterFetch) {
                    operation.cancel();
                    return fetched;
                }
                operation.threadFetchManager.unsubscribe(operation.threadKey);
                return fetched;
            }
            // Non-transient results, including ERROR ones, are cached so that the next call for
            // this thread returns them directly.
            synchronized (operation) {
                operation.result = fetched;
            }
            MsysFetchThreadOperation.notifyResult(operation, fetched);
            return fetched;
        }
        return result;
    }

    /**
     * A duplicate subscriber changes nothing. Operations whose observer has not been created yet
     * are skipped.
     */
    public final synchronized void addSubscriber(ThreadListSubscriber subscriber) {
        Set<ThreadListSubscriber> set = subscribers;
        if (!set.contains(subscriber)) {
            set.add(subscriber);
            for (MsysFetchThreadListOperation operation : threadListOperations.values()) {
                synchronized (operation) {
                    ThreadListObserverHandle observer = operation.threadListObserver;
                    if (observer != null) {
                        MailboxFeature feature = observer.feature;
                        MailboxFeatureKey featureKey = MailboxThreadListFeature.DESCRIPTOR;
                        MailboxApiHandle mailboxHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(1);
                        MailboxFutureBase cancellableTask = new MailboxFutureImpl(mailboxHandle);
                        // If the mailbox refuses the mode task, the pending future is cancelled
                        // instead of being left waiting.
                        if (!mailboxHandle.dispatch(new ObserverModeTask(5, feature, cancellableTask, observer))) {
                            cancellableTask.cancelPending();
                        }
                    }
                }
            }
        }
    }

    /**
     * Removing an unknown subscriber does nothing. Observers are switched to mode 6 only when the
     * last subscriber leaves.
     */
    public final synchronized void removeSubscriber(ThreadListSubscriber subscriber) {
        Set<ThreadListSubscriber> set = subscribers;
        if (set.contains(subscriber)) {
            set.remove(subscriber);
            if (set.isEmpty()) {
                for (MsysFetchThreadListOperation operation : threadListOperations.values()) {
                    synchronized (operation) {
                        ThreadListObserverHandle observer = operation.threadListObserver;
                        if (observer != null) {
                            MailboxFeature feature = observer.feature;
                            MailboxFeatureKey featureKey = MailboxThreadListFeature.DESCRIPTOR;
                            MailboxApiHandle mailboxHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(1);
                            MailboxFutureBase cancellableTask = new MailboxFutureImpl(mailboxHandle);
                            if (!mailboxHandle.dispatch(new ObserverModeTask(6, feature, cancellableTask, observer))) {
                                cancellableTask.cancelPending();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the pending single-thread fetch only if its thread is in keys. List operations are
     * not touched.
     */
    public void cancelFetchesFor(ImmutableList keys) {
        PendingOperationHolder pendingOp = (PendingOperationHolder) pendingFetchThreadOperationHolder.get();
        MsysFetchThreadOperation fetchThreadOperation;
        synchronized (pendingOp.lock) {
            fetchThreadOperation = pendingOp.fetchThreadOperation;
        }
        if (fetchThreadOperation != null && keys.contains(fetchThreadOperation.threadKey)) {
            fetchThreadOperation.cancel();
        }
    }

    @Override
    public synchronized void onSessionStart() {
        HashMap<String, MsysFetchThreadListOperation> hashMap = threadListOperations;
        for (MsysFetchThreadListOperation operation : hashMap.values()) {
            ThreadListSubscription old;
            synchronized (operation) {
                old = operation.threadListObserver;
                operation.threadListObserver = null;
                operation.sequenceId = -1;
            }
            // The old observer is released only after the operation's lock is dropped, and only if
            // one existed.
            if (old != null) {
                old.release();
            }
            synchronized (operation) {
                operation.lastResult = null;
            }
            MsysFetchThreadListOperation.notifyResult(operation, null);
        }
        hashMap.clear();
    }

    @Override
    public void onSessionSwitch(FbUserSession fbUserSession) {
        onSessionStart();
    }

    /**
     * Casting to an inferred type parameter lets any Throwable escape as if it were unchecked. The
     * method never returns normally; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
