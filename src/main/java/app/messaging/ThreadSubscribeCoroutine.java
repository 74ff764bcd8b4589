/*
 * Runs one of five coroutine bodies for thread screens, chosen by switchIndex: 0 starts a thread
 * load on a loader, 1 runs body 0 on another dispatcher and then a second step, 2 subscribes to a
 * thread's updates, 3 pushes a successful thread result into metadata, and 4 collects a merged
 * thread-state flow. The same untyped fields carry different values for each body, so one field
 * can hold a Context in one body and a ThreadKey in another. create copies those fields into a
 * fresh instance per start, and invoke then drives invokeSuspend. invokeSuspend uses label as the
 * resume point. Bodies 1 and 2 build and wire the helper objects that run the load or
 * subscription.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.params.ThreadViewData;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreLoadThreadFromNetworkUtil;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMatchingNetworkLoader;
import com.meta.mdcore.util.MDCoreSerialExecutorV1;
import com.meta.mdcore.util.MDCoreSerialExecutorV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

// Suspend lambda shared by several thread coroutines; switchIndex selects which body runs.
public final class ThreadSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point of the state machine: 0 on first entry; set to 1 or 2 just before a suspending
     * call so the next invokeSuspend call skips the work already done.
     */
    public int label;
    /**
     * Selects the body in both create and invokeSuspend; any value other than 0 to 3 runs the
     * default body, and create always copies it as 4.
     */
    public final int switchIndex;
    /**
     * The fields below have no fixed meaning: each constructor, and each body that builds a body-0
     * instance, decides what they hold, and every body casts them back to the types it expects.
     */
    public final Object threadDataArg;
    public final Object subscriptionContext;
    /**
     * In body 1 this holds the lambda argument, a CombinedListener, stored by create; body 1 also
     * keeps the listener here across its first suspension.
     */
    public Object viewDataArg;
    public final Object targetArg;
    public Object callbackArg;
    public final Object subscriptionOwner;
    public Object summaryArg;
    public Object listArg;
    public Object loaderHelper;
    public Object threadKeyArg;

    /**
     * Builds a body-1 instance; viewDataArg stays null until create stores the lambda argument
     * there, and the second CoroutineContext goes into callbackArg.
     */
    public ThreadSubscribeCoroutine(Context context, FragmentManager fragmentManager, AgentContext agentContext, ThreadSubscriptionLoader loader, ThreadKey key, AiBotPlacement placement, ThreadSummaryMode mode, List list, Continuation coroutineContext1, CoroutineContext coroutineContext2) {
        super(2, coroutineContext1);
        switchIndex = 1;
        subscriptionOwner = loader;
        subscriptionContext = context;
        loaderHelper = fragmentManager;
        threadKeyArg = key;
        threadDataArg = agentContext;
        targetArg = placement;
        summaryArg = mode;
        listArg = list;
        callbackArg = coroutineContext2;
    }

    /**
     * Builds a body-2 instance; loaderHelper is filled later by create with the listener that
     * receives the subscription result.
     */
    public ThreadSubscribeCoroutine(ThreadKey key, ThreadSubscriptionManager manager, SubscriptionEntry entry, SubscriptionTarget target, Continuation coroutineContext) {
        super(2, coroutineContext);
        switchIndex = 2;
        subscriptionOwner = manager;
        threadDataArg = key;
        targetArg = target;
        subscriptionContext = entry;
    }

    /**
     * General constructor used by bodies 0, 3 and 4; it assigns each field from the parameter of
     * the same role, and index becomes switchIndex.
     */
    public ThreadSubscribeCoroutine(Object threadData, Object callback, Object loader, Object owner, Object viewData, Object context, Object threadKey, Object summary, Object list, Object target, Continuation completion, int index) {
        super(2, completion);
        switchIndex = index;
        subscriptionOwner = owner;
        threadDataArg = threadData;
        callbackArg = callback;
        viewDataArg = viewData;
        loaderHelper = loader;
        subscriptionContext = context;
        threadKeyArg = threadKey;
        summaryArg = summary;
        listArg = list;
        targetArg = target;
    }

    /**
     * Makes a fresh instance for each start, bound to the given completion, so one captured lambda
     * can be started more than once without sharing label or cleared fields.
     */
    @Override
    public final Continuation create(Object value, Continuation coroutineContext) {
        switch (switchIndex) {
            // Bodies 0, 3 and 4 ignore the lambda argument and only copy every captured field
            // unchanged.
            case 0: {
                final Object owner = subscriptionOwner;
                final Object threadData = threadDataArg;
                final Object callback = callbackArg;
                final Object viewData = viewDataArg;
                final Object loader = loaderHelper;
                final Object context = subscriptionContext;
                final Object threadKey = threadKeyArg;
                final Object summary = summaryArg;
                final Object list = listArg;
                final Object target = targetArg;
                final ThreadSubscribeCoroutine ns = new ThreadSubscribeCoroutine(threadData, callback, loader, owner, viewData, context, threadKey, summary, list, target, coroutineContext, 0);
                return ns;
            }
            case 1: {
                final AgentContext agentContext = (AgentContext) threadDataArg;
                final ThreadSubscriptionLoader loader = (ThreadSubscriptionLoader) subscriptionOwner;
                final FragmentManager fragmentManager = (FragmentManager) loaderHelper;
                final Context context = (Context) subscriptionContext;
                final ThreadKey key = (ThreadKey) threadKeyArg;
                final AiBotPlacement placement = (AiBotPlacement) targetArg;
                final ThreadSummaryMode mode = (ThreadSummaryMode) summaryArg;
                final List list = (List) listArg;
                final CoroutineContext coroutineContext2 = (CoroutineContext) callbackArg;
                final ThreadSubscribeCoroutine ns =
                        new ThreadSubscribeCoroutine(context, fragmentManager, agentContext, loader, key, placement, mode, list, coroutineContext, coroutineContext2);
                // Body 1 takes the lambda argument as its CombinedListener.
                ns.viewDataArg = value;
                return ns;
            }
            case 2: {
                final ThreadKey threadKey = (ThreadKey) threadDataArg;
                final ThreadSubscriptionManager manager = (ThreadSubscriptionManager) subscriptionOwner;
                final SubscriptionTarget target = (SubscriptionTarget) targetArg;
                final SubscriptionEntry entry = (SubscriptionEntry) subscriptionContext;
                final ThreadSubscribeCoroutine ns = new ThreadSubscribeCoroutine(threadKey, manager, entry, target, coroutineContext);
                // Body 2 takes the lambda argument as its listener and keeps it in loaderHelper,
                // which the constructor leaves free.
                ns.loaderHelper = value;
                return ns;
            }
            case 3: {
                final Object owner = subscriptionOwner;
                final Object threadKey = threadKeyArg;
                final Object summary = summaryArg;
                final Object viewData = viewDataArg;
                final Object threadData = threadDataArg;
                final Object loader = loaderHelper;
                final Object callback = callbackArg;
                final Object target = targetArg;
                final Object list = listArg;
                final Object context = subscriptionContext;
                final ThreadSubscribeCoroutine ns = new ThreadSubscribeCoroutine(threadData, callback, loader, owner, viewData, context, threadKey, summary, list, target, coroutineContext, 3);
                return ns;
            }
            default: {
                final Object threadKey = threadKeyArg;
                final Object list = listArg;
                final Object viewData = viewDataArg;
                final Object context = subscriptionContext;
                final Object summary = summaryArg;
                final Object owner = subscriptionOwner;
                final Object threadData = threadDataArg;
                final Object loader = loaderHelper;
                final Object callback = callbackArg;
                final Object target = targetArg;
                final ThreadSubscribeCoroutine ns = new ThreadSubscribeCoroutine(threadData, callback, loader, owner, viewData, context, threadKey, summary, list, target, coroutineContext, 4);
                return ns;
            }
        }
    }

    /**
     * Starts the lambda: takes a fresh instance for this completion and first resumes it with
     * Unit, so the label-0 path of the chosen body runs.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        final ThreadSubscribeCoroutine coroutine = (ThreadSubscribeCoroutine) CoroutineUtils.createCoroutine(completion, value, this);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns COROUTINE_SUSPENDED when a suspending call parks the coroutine, and Unit when the
     * body finishes; a jump to the finished label skips the suspension check and returns Unit at
     * once.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        finished: {
            Object coroutineState;
            Object output;
            switch (switchIndex) {
                // Body 0 never suspends: any entry with a non-zero label is an illegal resume.
                case 0: {
                    if (label != 0) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);

                    // Fields here hold the values body 1 passed in: threadDataArg the Context,
                    // callbackArg the FragmentManager, threadKeyArg the mode, viewDataArg the
                    // ThreadKey, loaderHelper the AgentContext, subscriptionContext the placement,
                    // and targetArg the listener.
                    final ThreadSubscriptionLoader loader = (ThreadSubscriptionLoader) subscriptionOwner;
                    final Context context = (Context) threadDataArg;
                    final FragmentManager fragmentManager = (FragmentManager) callbackArg;
                    final Object summary = summaryArg;
                    final Object list = listArg;
                    final Object keyWrapper = targetArg;
                    final ThreadSummaryMode mode = (ThreadSummaryMode) threadKeyArg;
                    // Result callback built from the listener, the loader, the mode, the list
                    // (summaryArg) and body 1's second CoroutineContext (listArg).
                    final LoadResultCallback operation = new LoadResultCallback(0, keyWrapper, loader, mode, summary, list);

                    final ActionLambda successCallback = new ActionLambda(35);

                    final ThreadKey key = (ThreadKey) viewDataArg;
                    final AgentContext agentContext = (AgentContext) loaderHelper;
                    final AiBotPlacement placement = (AiBotPlacement) subscriptionContext;

                    // The loader's resource must be open, and the mode must not be null, before
                    // the load starts.
                    LazyProvider4.ensureOpen(loader.resource);
                    Preconditions2.checkNotNull(threadKeyArg);
                    // Customization is on only when the mode is the inbox summarize constant
                    // checked below and the mobile config boolean is also true; every other mode
                    // passes false.
                    boolean isCustomizationEnabled = false;
                    if (threadKeyArg == ThreadSummaryMode.INBOX_SUMMARIZE_WITH_META_AI) {
                        if (CoroutineUtils.getBooleanParam(MobileConfigProvider.getConfig(), 2378184388922188028L)) {
                            isCustomizationEnabled = true;
                        }
                    }

                    // The null argument leaves that load option unset; the load result comes back
                    // through operation and successCallback, not as a return value.
                    loader.load(context, fragmentManager, agentContext, key, placement, mode, null, operation, successCallback, isCustomizationEnabled);
                    break finished;
                }

                // Body 1 steps: label 0 runs body 0 under another dispatcher, label 1 runs the
                // second action with the listener, and label 2 only checks the result and
                // finishes.
                case 1: {
                    // Read again on every entry; after the first suspension the value comes from
                    // the copy saved below.
                    final CombinedListener listener = (CombinedListener) viewDataArg;
                    coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                            break finished;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // Body 0 runs under the dispatcher returned by _1QC.A01() rather than the
                        // caller's context.
                        CoroutineDispatcher loaderContext = _1QC.A01();
                        // Packs this body's fields into a body-0 instance in the slots body 0
                        // reads: the Context into threadDataArg, the FragmentManager into
                        // callbackArg, the ThreadKey into viewDataArg, the listener into
                        // targetArg, and so on.
                        ThreadSubscribeCoroutine identifierLabel = new ThreadSubscribeCoroutine(subscriptionContext, loaderHelper, threadDataArg, subscriptionOwner, threadKeyArg, targetArg, summaryArg, listArg, callbackArg, listener, null, 0);
                        // Saved before suspending so a resume at label 1 can read the listener
                        // back at the top of the body.
                        viewDataArg = listener;
                        label = 1;
                        // If withContext finishes without suspending, control falls through to the
                        // second step in the same call.
                        if (CoroutineLauncher2.withContext(this, loaderContext, identifierLabel) == coroutineState) {
                            return coroutineState;
                        }
                    }
                    final ActionLambda successCallback = new ActionLambda(36);
                    // The listener is no longer needed after this step, so the reference is
                    // dropped before the coroutine may park.
                    viewDataArg = null;
                    label = 2;
                    output = SuspendHelper.runSuspend(this, successCallback, listener);
                    break;
                }

                // Body 2 subscribes to one thread and reports to the listener in loaderHelper;
                // resuming at label 1 just checks the result and ends.
                case 2: {
                    final CombinedListener subscriptionListener = (CombinedListener) this.loaderHelper;
                    coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        break finished;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    // Thread id rule: optimistic or pending keys use the key's own string form;
                    // other keys need a ThreadIdTarget and use its threadId. Any other target
                    // type, or a null id, leads to the warning and failure below.
                    ThreadKey key = (ThreadKey) this.threadDataArg;
                    boolean isOptimistic = key.isOptimisticFamily();
                    lookup: {
                        String threadId;
                        if (!isOptimistic && !key.isPendingFamily()) {
                            SubscriptionTarget target = (SubscriptionTarget) this.targetArg;
                            if (!(target instanceof ThreadIdTarget)) {
                                break lookup;
                            }
                            ThreadIdTarget subscriptionTarget = (ThreadIdTarget) target;
                            if (subscriptionTarget == null) {
                                break lookup;
                            }
                            threadId = subscriptionTarget.threadId;
                        } else {
                            threadId = key.toString();
                        }
                        // Everything from here to the suspension runs only when an id was found.
                        if (threadId != null) {
                            ThreadSubscriptionManager manager = (ThreadSubscriptionManager) subscriptionOwner;
                            ((RequestIdIndex) LazyProvider4.get(manager.indexProvider)).register(threadId, manager.ownerId);
                            AtomicReference state = ThreadSubscriptionManager.getReference(manager);
                            // Optimistic or pending keys count as chat threads in the request
                            // state.
                            boolean isChatThread = false;
                            if (isOptimistic || key.isPendingFamily()) {
                                isChatThread = true;
                            }
                            RequestState requestState = new RequestState(manager, threadId, state, subscriptionListener, isChatThread);
                            SubscriptionEntry entry = (SubscriptionEntry) subscriptionContext;

                            // Optimistic and pending keys get a ThreadSubscriptionSpec with a
                            // deferred thunk; every other key gets an ImmediateStrategy for the
                            // id.
                            SubscriptionStrategy strategy;
                            if (isOptimistic || key.isPendingFamily()) {
                                SwitchedThunk thunk = new SwitchedThunk(threadId, manager, 8);
                                strategy = new ThreadSubscriptionSpec();
                                ((ThreadSubscriptionSpec) strategy).threadId = threadId;
                                ((ThreadSubscriptionSpec) strategy).thunk = thunk;
                                // A write to a volatile field orders the earlier plain field
                                // writes, so a thread that later sees the spec also sees its
                                // threadId and thunk.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                strategy = new ImmediateStrategy(threadId, 2, true);
                            }
                            CoroutineScope scope = manager.scope;
                            LoadMode loadMode = LoadMode.ALWAYS;
                            // The subscription service and sync group come from the entry; the V2
                            // log line is written before any dependency is checked.
                            MDCoreSubscriptionServiceImpl service = entry.service;
                            int syncGroup = entry.syncGroupId;
                            DebugLogger2 logger = service.logger;
                            logger.i(StringTable12.lookupString(188), "Subscribed to thread (V2).");
                            MDCoreAuthoritativeStore authoritativeStore = service.authoritativeStore;
                            EphemeralStore ephemeralStore = service.threadStore;
                            MDCoreNetworkFetcher fetcher = (MDCoreNetworkFetcher) service.threadCache.get(syncGroup);
                            // A sync group with no registered fetcher stops the subscription with
                            // an exception that names the group id.
                            if (fetcher == null) {
                                throw RuntimeHelpers.illegalStateInt("No network fetcher registered for syncGroupId=", syncGroup);
                            }
                            AppModelSerializer pager = service.threadRepository;
                            LoggerDependencies loggerDeps = service.threadSource;
                            // One network-load helper is shared by the error handler and the
                            // network loader below.
                            MDCoreLoadThreadFromNetworkUtil loadUtil = new MDCoreLoadThreadFromNetworkUtil(
                                    pager, logger, fetcher, ephemeralStore, loggerDeps, syncGroup);
                            NetworkCallbacks networkCallbacks = service.storeConfig;
                            MessagingAnalyticsLogger binding = service.messageCache;
                            boolean v2Enabled = service.realtimeEnabled;
                            // The error handler is the hub of the subscription: it takes the
                            // strategy, both stores, the load helper, the request state, the
                            // scope, the executor, the updater and the network loader, and every
                            // later step reads or fills its fields.
                            ThreadSubscriptionErrorHandler errorHandler = new ThreadSubscriptionErrorHandler();
                            errorHandler.strategy = strategy;
                            errorHandler.authoritativeStore = authoritativeStore;
                            errorHandler.ephemeralStore = ephemeralStore;
                            errorHandler.loadUtil = loadUtil;
                            errorHandler.requestState = requestState;
                            errorHandler.scope = scope;
                            errorHandler.logger = logger;
                            errorHandler.networkCallbacks = networkCallbacks;
                            errorHandler.messageCache = binding;
                            // The updater applies sync changes for this strategy to the thread
                            // store under the same sync group.
                            ThreadSyncUpdater updater = new ThreadSyncUpdater();
                            updater.strategy = strategy;
                            updater.ephemeralStore = ephemeralStore;
                            updater.syncGroupId = syncGroup;
                            updater.logger = logger;
                            updater.messageCache = binding;
                            // Orders the updater's field writes before it is stored in the
                            // handler.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            errorHandler.updater = updater;
                            // Realtime-enabled services get the V2 serial executor and others get
                            // V1; both take the manager's scope and the same name.
                            errorHandler.executor = (SerialExecutor) (v2Enabled ? new MDCoreSerialExecutorV2(scope, "mdcore-thread-sub-v2") : new MDCoreSerialExecutorV1(scope, "mdcore-thread-sub-v2"));
                            // The network loader always loads (LoadMode.ALWAYS) with the shared
                            // strategy and load helper, and starts enabled.
                            MDCoreThreadMatchingNetworkLoader networkLoader = new MDCoreThreadMatchingNetworkLoader();
                            networkLoader.strategy = strategy;
                            networkLoader.loadUtil = loadUtil;
                            networkLoader.loadMode = loadMode;
                            networkLoader.tag = "thread_subscription";
                            networkLoader.enabled = true;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            errorHandler.loader = networkLoader;
                            // Matching items start as an empty list and the state flow starts as
                            // false.
                            errorHandler.matchingItems = EmptyList.INSTANCE;
                            errorHandler.stateFlow = CoroutineUtils.createStateFlow(false);
                            ThreadUpdateCallback updateListener = new ThreadUpdateCallback(errorHandler, 2);
                            errorHandler.threadUpdateCallback = updateListener;

                            // With store callbacks present, only the MutationItems whose thread
                            // key matches the strategy are kept; for example, items for threads A
                            // and B with a strategy for A leave just A's item. Every item must be
                            // a MutationItem or the cast fails.
                            if (networkCallbacks != null) {
                                List allItems = networkCallbacks.getItems();
                                ArrayList<Object> filteredItems = CollectionFactory.newArrayList();
                                for (final Object item : allItems) {
                                    MutationItem matchingItem = (MutationItem) item;
                                    if (errorHandler.strategy.matches(matchingItem.threadKey)) {
                                        filteredItems.add(item);
                                    }
                                }
                                errorHandler.matchingItems = filteredItems;
                            }

                            // Registered on the thread store so upstream changes reach the
                            // handler's update callback.
                            errorHandler.ephemeralStore.upstreamUpdateListeners.add(errorHandler.threadUpdateCallback);

                            // The first job always starts on the default dispatcher in the
                            // handler's scope, and the handler keeps it as launchedJob.
                            final ZariConsentCoroutine networkGreenHandler = ZariConsentCoroutine.newInstance(errorHandler, null, 31);
                            final CoroutineDispatcher firstCoroutine = Dispatchers.getDefault();
                            final CoroutineScope primaryScope = errorHandler.scope;
                            final Job primaryJob = CoroutineLauncher2.launch(firstCoroutine, networkGreenHandler, primaryScope);
                            errorHandler.launchedJob = primaryJob;
                            NetworkCallbacks storeErrorHandler = errorHandler.networkCallbacks;
                            Job networkYellowHandler = null;
                            // A second job runs only when store callbacks exist; otherwise
                            // secondJob stays null.
                            if (storeErrorHandler != null) {
                                final CoroutineScope secondaryScope = errorHandler.scope;
                                final MultiResumeContinuation refreshAttempt = new MultiResumeContinuation(storeErrorHandler, errorHandler, null, 68);
                                Job secondaryJob = CoroutineLauncher2.launch(firstCoroutine, refreshAttempt, secondaryScope);
                                networkYellowHandler = secondaryJob;
                            }
                            errorHandler.secondJob = networkYellowHandler;
                            // If the handler's scope carries a Job, that Job receives a callback
                            // built around the handler through DE9.
                            Job jobContext = (Job) errorHandler.scope.getCoroutineContext().get(Job.A00);
                            if (jobContext != null) {
                                jobContext.DE9(ResultCallback5.create(errorHandler, 94));
                            }
                            // storeFence: ensures all operations that happen before are committed to memory.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                            // The last step works on the manager's state reference, the handler
                            // and the thread id, and runs with the listener below.
                            final MultiTask2 refreshTask = new MultiTask2(state, errorHandler, threadId, 4);
                            // These fields are not read again once this body resumes, so clearing
                            // them lets the suspended frame drop those objects; subscriptionOwner
                            // and targetArg stay set.
                            this.loaderHelper = null;
                            this.callbackArg = null;
                            this.listArg = null;
                            this.summaryArg = null;
                            this.threadKeyArg = null;
                            this.viewDataArg = null;
                            label = 1;
                            output = SuspendHelper.runSuspend(this, refreshTask, subscriptionListener);
                            break;
                        }
                    }

                    // Reached when no thread id could be found: the key type is logged and the
                    // listener receives the manager's failure for the target.
                    Logger7.logger.w("ThreadSubscriptionManager", CollectionFactory.concat("; cannot subscribe", CollectionFactory.prefixed(key.type, "No thread id for ")));
                    subscriptionListener.onFailure(ThreadSubscriptionManager.createFailure((ThreadSubscriptionManager) this.subscriptionOwner, (SubscriptionTarget) this.targetArg));
                    break finished;
                }

                // Body 3 never suspends; it passes a thread result to the metadata updater once.
                case 3: {
                    if (label != 0) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);

                    final ThreadMetadataUpdater updater = (ThreadMetadataUpdater) subscriptionOwner;
                    // The result must be the success variant: the cast to ThreadSuccessResult
                    // throws for any other ThreadResult.
                    final ThreadResult networkParam = (ThreadResult) threadKeyArg;

                    ThreadSuccessResult threadData = (ThreadSuccessResult) networkParam;
                    ThreadSummary threadSummary = threadData.threadSummary;
                    ThreadKey subscriptionKey = (ThreadKey) summaryArg;

                    final Object viewData = viewDataArg;
                    final Object activityClass = threadDataArg;
                    final Object squareToolbar = this.loaderHelper;
                    final Object toolbarAndUrlView = this.callbackArg;
                    final Object context = this.targetArg;
                    final Object userSession = this.listArg;
                    final Object prefs = this.subscriptionContext;
                    // Argument mapping from fields: targetArg is the Context, listArg the session,
                    // summaryArg the subscription key, subscriptionContext the second ThreadKey,
                    // threadDataArg and loaderHelper the two lists, and callbackArg the Function3;
                    // the final true is passed as a fixed flag.
                    ThreadMetadataUpdater.update((Context) context, (FbUserSession) userSession, subscriptionKey, (ThreadKey) prefs, threadSummary, updater, (ThreadViewData) viewData, (List) activityClass, (List) squareToolbar, (Function3) toolbarAndUrlView, true);
                    break finished;
                }

                // Body 4 collects one merged flow until it completes; resuming at label 1 only
                // checks the result.
                default: {
                    coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        break finished;
                    }
                    ResultUnwrapper2.throwOnFailure(result);

                    // threadKeyArg here holds the ThreadStateHolder, and listArg the session that
                    // must be non-null before the flow is built.
                    final ThreadStateHolder selfStateHolder = (ThreadStateHolder) this.threadKeyArg;
                    FbUserSession userSession = (FbUserSession) listArg;

                    final ThreadViewData threadViewData = (ThreadViewData) viewDataArg;
                    final ThreadKey threadKey = threadViewData.thread.threadKey;

                    ThreadKey subscriptionKey = (ThreadKey) subscriptionContext;
                    Preconditions2.requireNonNull(userSession);
                    // The state flow is keyed by the thread key from the view data together with
                    // the subscription key from subscriptionContext.
                    ThreadStateStream typingStatusFlow = ThreadFlows.create(new ThreadStateProducer(null, userSession, threadKey, subscriptionKey, selfStateHolder, null));
                    final Object userSettingsStorage = summaryArg;
                    ThreadMetadataUpdater updater = (ThreadMetadataUpdater) subscriptionOwner;
                    // Pairs the state flow with a flow built from summaryArg and the updater, and
                    // the pair is collected as one source.
                    SearchFlow thunkStorage = AppHelpers.newTaggedPair(typingStatusFlow, new ImagineFlowCoroutine(userSettingsStorage, updater, null, 0));

                    final ThreadKey storedThreadKey = (ThreadKey) summaryArg;
                    final FbUserSession activeUserSession = (FbUserSession) listArg;
                    ThreadViewData viewData = (ThreadViewData) viewDataArg;
                    List activityClass = (List) threadDataArg;
                    List primaryContext = (List) loaderHelper;
                    Function3 otherContext = (Function3) callbackArg;
                    Context addressStorage = (Context) targetArg;
                    // The collector takes the same Context, session, keys, updater, view data,
                    // lists and Function3 that body 3 hands to ThreadMetadataUpdater.update, so
                    // each collected value updates the thread the same way.
                    ThreadUpdateCollector launchStorage = new ThreadUpdateCollector(addressStorage, activeUserSession, storedThreadKey, subscriptionKey, updater, viewData, activityClass, primaryContext, null, otherContext);
                    label = 1;
                    // Collection may park the coroutine; label 1 is set first so the resume only
                    // checks the result.
                    output = Collectors2.collectFlow(this, launchStorage, thunkStorage);
                    break;
                }
            }
            // Bodies that leave the switch with a normal break reach this check; a parked call
            // returns the marker, and any other output means the step finished in this call.
            if (output == coroutineState) {
                return coroutineState;
            }
        }
        // Every finished path, including the early failure report in body 2, returns Unit.
        return Unit.INSTANCE;
    }
}
