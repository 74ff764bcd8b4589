/*
 * Coordinates in-app-purchase data for a session. It queries store purchases through the session
 * manager and launches background loads, per purchase type and per product, into the providers of
 * the shared SessionCache on the controller scope. It also reads and resets those caches. Every
 * suspending method follows the same shape: it picks or builds a continuation frame, runs to its
 * one suspend point, and returns the suspended marker if the callee suspended. On resume it turns
 * the awaited value into the method's result. loadStorePurchases, fetchProduct and
 * fetchWithTimeout wait on tasks that loadInBackground and startProductLoad launch against the
 * cache.
 */
package com.facebook.payments.dcp.xapp.controller;

import java.util.Map;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Awaitable;
import X.CancelledResult;
import X.ClientEvent;
import X.ControllerScope;
import app.messaging.CoroutineUtils;
import X.CountryProvider;
import X.CountryValue;
import X.DcpSessionLogger;
import app.messaging.DelayHelper2;
import app.messaging.ErrorCode4;
import X.ErrorLogHelper;
import X.EventLogHelper;
import X.FailureResult;
import X.FetchProductWrapper;
import X.IapConfig;
import X.IapResult;
import X.IapResults;
import app.messaging.IapSessionContinuation;
import X.LoadInBackgroundLambda;
import X.LoadInBackgroundWrapper;
import app.messaging.LoadResult;
import X.LoadTask;
import app.messaging.LogCallback;
import app.messaging.LogKey;
import X.LogSuccessLambda;
import app.messaging.MapFactory2;
import app.messaging.MobileConfigProvider;
import app.messaging.Pair2;
import X.ProviderLookup;
import X.PurchaseRequest;
import X.PurchaseType;
import X.PurchasesResponse;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceCallContinuation;
import app.messaging.SessionCache;
import app.messaging.SessionManager;
import X.StartProductLoadLambda;
import X.StoreProvider;
import app.messaging.SuspendContinuation;
import app.messaging.SwitchingContinuation;
import app.messaging.SwitchingSuspendLambda2;

import java.util.AbstractMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Keeps no mutable state of its own; every loaded value lives in a SessionCache provider, and
 * every background job runs on scope.
 */
public final class IapSessionContextController {

    public final IapConfig flags;
    public final StoreProvider storeProvider;
    public final DcpSessionLogger eventLogger;

    public final ControllerScope scope;
    /**
     * Holds the per-purchase-type providers and the single product provider; loadInBackground,
     * startProductLoad, fetchWithTimeout and clearCache all go through it.
     */
    public final SessionCache cache;

    public IapSessionContextController(
            IapConfig flags,
            DcpSessionLogger eventLogger,
            SessionCache cache,
            StoreProvider storeProvider,
            ControllerScope scope) {
        this.flags = flags;
        this.eventLogger = eventLogger;
        this.cache = cache;
        this.storeProvider = storeProvider;
        this.scope = scope;
    }

    /**
     * Asks the store session manager for purchases of one type. It returns a Pair2 of the response
     * status and the purchase list, where the list is null whenever the status code is not OK. It
     * may instead return the suspended marker, in which case the pair arrives later through
     * completion. Being static, it takes the controller as an argument.
     */
    public static final Object fetchPurchases(
            PurchaseType purchaseType,
            IapSessionContextController controller,
            SuspendContinuation completion) {
        IapSessionContinuation continuation;
        int label;
        // Resumes with the caller's own frame, otherwise starts a new one.
        if (completion instanceof IapSessionContinuation
                && (continuation = (IapSessionContinuation) completion).kind == 2
                && ((label = continuation.label) & 0x80000000) != 0) {
            // The top bit marks a resumed call, and subtracting Integer.MIN_VALUE clears it. For
            // example, a stored 0x80000001 becomes state 1, the point just after queryPurchases.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh call, or a frame of another kind, gets a new frame that wraps completion and
            // starts at state 0.
            continuation = new IapSessionContinuation(controller, completion, 2);
        }
        Object suspendedResult = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // State 0 is the first entry, and state 1 means queryPurchases has finished with its value
        // in continuation.result. Any other state is rejected.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            // Rethrows a failure delivered on resume before the value is cast to a response.
            ResultUnwrapper2.throwOnFailure(suspendedResult);
        } else {
            ResultUnwrapper2.throwOnFailure(suspendedResult);
            SessionManager sessionManager = controller.storeProvider.getSessionManager();
            PurchaseRequest request = new PurchaseRequest();
            request.purchaseType = purchaseType;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            continuation.spill1 = null;
            // The label must be set before the query so that, if it suspends, resumption lands in
            // state 1 instead of running the query again.
            continuation.label = 1;
            suspendedResult = sessionManager.queryPurchases(request, continuation, false);
            // Suspension is passed up to the caller; a synchronous response falls through to the
            // same code a resume reaches.
            if (suspendedResult == suspended) {
                return suspended;
            }
        }
        PurchasesResponse response = (PurchasesResponse) suspendedResult;
        IapResult status = response.status;
        List purchases = response.purchases;
        // For example, a response with a non-OK code yields (status, null), so callers must check
        // the status or the null list rather than expect an empty list.
        return Pair2.of(status, status.getResponseCode() != ErrorCode4.OK ? null : purchases);
    }

    /**
     * Launches, on the controller scope, the job that fills the cache provider for the given
     * purchase type, and returns its LoadTask without waiting. ProviderLookup picks which provider
     * in cache the job belongs to.
     */
    public static final LoadTask loadInBackground(
            PurchaseType purchaseType,
            IapSessionContextController controller) {
        CountryProvider cacheProvider = ProviderLookup.forPurchaseType(purchaseType, controller.cache);
        ControllerScope scope = controller.scope;
        LoadInBackgroundLambda lambda = new LoadInBackgroundLambda(purchaseType, controller, null, 3);
        return CountryProvider.launchScoped(cacheProvider, scope, new LoadInBackgroundWrapper(lambda, null));
    }

    /**
     * Like loadInBackground but for the single product provider, with the job built around
     * productId. The returned task may be awaited or simply discarded.
     */
    private final LoadTask startProductLoad(String productId) {
        CountryProvider cacheProvider = cache.productCache;
        ControllerScope scope = this.scope;
        StartProductLoadLambda lambda = new StartProductLoadLambda(productId, this, 1);
        return CountryProvider.launchScoped(cacheProvider, scope, new FetchProductWrapper(lambda, null));
    }

    /**
     * Loads store purchases for one type by awaiting the task from loadInBackground, then logs an
     * init event and a success or failure event. It returns the LoadResult unchanged in every
     * case.
     */
    public final Object loadStorePurchases(
            PurchaseType purchaseType,
            SuspendContinuation completion) {
        IapSessionContinuation continuation;
        int label;
        if (completion instanceof IapSessionContinuation
                && (continuation = (IapSessionContinuation) completion).kind == 1
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new IapSessionContinuation(this, completion, 1);
        }
        Object suspendedResult = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(suspendedResult);
        } else {
            ResultUnwrapper2.throwOnFailure(suspendedResult);
            DcpSessionLogger logger = eventLogger;
            ClientEvent event = ClientEvent.CLIENT_LOAD_IAP_STORE_PURCHASES_INIT;
            Map extras = MapFactory2.emptyMap();
            // The init event is logged before the load starts, so an init appears even for loads
            // that later end cancelled and log nothing more.
            EventLogHelper.log(event, logger, new LogCallback(extras, 31));
            Awaitable task = loadInBackground(purchaseType, this);
            continuation.spill1 = null;
            continuation.label = 1;
            suspendedResult = task.await(continuation);
            if (suspendedResult == suspended) {
                return suspended;
            }
        }
        // A LoadResult here is either a CountryValue carrying the purchase list or a FailureResult
        // carrying an IapResult error; any other value throws.
        LoadResult outcome = (LoadResult) suspendedResult;
        DcpSessionLogger logger;
        ClientEvent event;
        Function0 logCallback;
        if (outcome instanceof CountryValue) {
            logger = eventLogger;
            IapResult status = IapResults.SUCCESS;
            List purchases = (List) ((CountryValue) outcome).value;
            Map extras = MapFactory2.emptyMap();
            event = ClientEvent.CLIENT_LOAD_IAP_STORE_PURCHASES_SUCCESS;
            // Success logging receives the fixed success status and the loaded purchase list.
            logCallback = new LogSuccessLambda(logger, status, purchases, extras);
        } else {
            if (!(outcome instanceof FailureResult)) {
                throw CoroutineUtils.unknownValueError();
            }
            IapResult error = ((FailureResult) outcome).error;
            // Cancelled loads are returned without logging a failure.
            if (error instanceof CancelledResult) {
                return outcome;
            }
            logger = eventLogger;
            event = ClientEvent.CLIENT_LOAD_IAP_STORE_PURCHASES_FAIL;
            String message = error.getErrorMessage();
            // Failure extras hold the error message under LogKey.ERROR_MESSAGE, plus whatever
            // details ErrorLogHelper adds from the error.
            AbstractMap extras = CoroutineUtils.newHashMap();
            extras.put(LogKey.ERROR_MESSAGE.value, message);
            ErrorLogHelper.addErrorDetails(error, extras);
            logCallback = new LogCallback(extras, 31);
        }
        // One logging call covers both branches, using the event and callback chosen above.
        EventLogHelper.log(event, logger, logCallback);
        return outcome;
    }

    /**
     * Starts a product load for productId and awaits it. It returns the loaded value for a
     * CountryValue result and null for any other result; failures are not logged here.
     */
    public final Object fetchProduct(
            String productId,
            SuspendContinuation completion) {
        ServiceCallContinuation continuation;
        int label;
        if (completion instanceof ServiceCallContinuation
                && (continuation = (ServiceCallContinuation) completion).caseIndex == 3
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ServiceCallContinuation(this, completion, 3);
        }
        Object suspendedResult = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(suspendedResult);
        } else {
            ResultUnwrapper2.throwOnFailure(suspendedResult);
            Awaitable task = startProductLoad(productId);
            continuation.first = null;
            continuation.second = this;
            continuation.label = 1;
            suspendedResult = task.await(continuation);
            if (suspendedResult == suspended) {
                return suspended;
            }
        }

        LoadResult outcome = (LoadResult) suspendedResult;
        boolean isSuccess = outcome instanceof CountryValue;
        Object value = null;
        if (isSuccess) {
            CountryValue success = (CountryValue) outcome;
            if (success != null) {
                value = success.value;
            }
        }
        return value;
    }

    /**
     * On a cache hit, returns the product provider's current value at once. On a miss, when the
     * config flag is on, it starts a product load, runs onLoadIfMissing, and waits on the load
     * under a 5000 ms limit, returning the loaded value. The flag being off, a null outcome and a
     * non-CountryValue outcome all give null.
     */
    public final Object fetchWithTimeout(
            String productId,
            SuspendContinuation completion,
            Function0 onLoadIfMissing) {
        int reusable;
        // The frame is reused only for a SwitchingContinuation of kind 2 whose label has the top
        // bit set; every other case builds a new frame below.
        if (completion instanceof SwitchingContinuation) {
            int kind = ((SwitchingContinuation) completion).branch;
            reusable = 1;
            if (kind != 2) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        SwitchingContinuation continuation;
        reuse: {
            if (reusable != 0) {
                continuation = (SwitchingContinuation) completion;
                int label = continuation.state;
                if ((label & 0x80000000) != 0) {
                    continuation.state = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new SwitchingContinuation(this, completion, 2);
        }
        Object suspendedResult = continuation.result4;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.state;
        CountryValue existingValue;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(suspendedResult);
        } else {
            ResultUnwrapper2.throwOnFailure(suspendedResult);
            CountryProvider cacheProvider = cache.productCache;
            // The cached value is read under the provider's lock, the same kind of lock clearCache
            // takes while clearing providers.
            synchronized (cacheProvider.lock) {
                existingValue = cacheProvider.cachedValue;
            }
            // A hit returns without suspending and without running onLoadIfMissing.
            if (existingValue != null) {
                return existingValue.value;
            }

            IapConfig.checkEnabled();
            if (!CoroutineUtils.getBooleanConfig(MobileConfigProvider.getConfig(), 36321898472293588L)) {
                return null;
            }
            LoadTask deferred = startProductLoad(productId);
            // The callback runs only on the miss path, after the load is launched and before the
            // wait begins.
            onLoadIfMissing.invoke();
            SwitchingSuspendLambda2 awaitLoad = new SwitchingSuspendLambda2(deferred, null, 6);
            continuation.spill1 = null;
            continuation.spill2 = null;
            continuation.spill3 = null;
            continuation.state = 1;
            // Waits on the launched load through DelayHelper2.withTimeout with a 5000 ms limit.
            suspendedResult = DelayHelper2.withTimeout(continuation, awaitLoad, 5000L);
            if (suspendedResult == suspended) {
                return suspended;
            }
        }

        LoadResult outcome = (LoadResult) suspendedResult;
        // A null outcome and a failure both map to null, so callers cannot tell a miss from an
        // error.
        if (outcome == null || !(outcome instanceof CountryValue)) {
            return null;
        }
        existingValue = (CountryValue) outcome;
        return existingValue.value;
    }

    /**
     * Resets the provider of every purchase type by nulling its cached value and pending job
     * together under its lock. Code holding the same lock therefore never sees one field cleared
     * without the other.
     */
    public final void clearCache() {
        for (Object purchaseType : PurchaseType.ALL_TYPES) {
            CountryProvider cacheProvider = ProviderLookup.forPurchaseType((PurchaseType) purchaseType, cache);
            synchronized (cacheProvider.lock) {
                cacheProvider.cachedValue = null;
                cacheProvider.pendingJob = null;
            }
        }
    }

    /**
     * Starts a product load for productId unconditionally. Only if the config flag is on does it
     * also start a background purchase load for every purchase type. It returns at once without
     * waiting on any task.
     */
    public final void reloadSession(String productId) {
        startProductLoad(productId);
        IapConfig.checkEnabled();
        final boolean isEnabled =
                CoroutineUtils.getBooleanConfig(
                    MobileConfigProvider.getConfig(),
                    36321898473407711L);
        if (!isEnabled) {
            return;
        }
        for (Object purchaseType : PurchaseType.ALL_TYPES) {
            loadInBackground((PurchaseType) purchaseType, this);
        }
    }
}
