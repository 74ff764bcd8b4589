/*
 * Tracks one account capability flag, publishes it to capabilityListener and keeps every fetch
 * under one lock. requestRefresh decides under the lock whether to reuse a result younger than 30
 * seconds, start a new refresh, join the running one, or queue a forced one as pendingRefresh. The
 * caller then awaits that request's task. refresh runs the started request and afterwards any
 * queued one, completing each task with true or false. A fetch publishes only while its request's
 * generation matches the current one and the state is not released. A forced request raises
 * generation, so an older fetch still running cannot overwrite the newer result.
 */
package com.facebook.messaging.homebase.gating;

import app.messaging.AppLog;
import app.messaging.CapabilityBits;
import app.messaging.CompletableTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FunctionUtils;
import app.messaging.ObservableState;
import app.messaging.RefreshCapabilitiesContinuation;
import app.messaging.RefreshRequest;
import app.messaging.RequestRefreshContinuation;
import app.messaging.ResultAwaiter;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import app.messaging.TaskState;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HomebaseAccountCapabilityState {
    /**
     * Raised by each forced request; a finished fetch publishes only if its request still carries
     * this value.
     */
    public long generation;
    /**
     * The request refresh is running; while it is non-null, unforced callers join its task instead
     * of starting a fetch.
     */
    public RefreshRequest currentRefresh;
    /**
     * At most one forced request queued behind currentRefresh; further forced requests reuse it
     * and only update its generation.
     */
    public RefreshRequest pendingRefresh;
    public Object lock;
    public Function0 clock;
    public Function1 fetcher;
    public MutableStateFlow capabilityListener;
    public MutableStateFlow sink;
    /**
     * Only read here: when set, requestRefresh returns false and refresh skips publishing.
     */
    public boolean released;
    /**
     * Clock time of the last publish, null until the first; it drives the 30-second reuse window.
     */
    public volatile Long lastRefreshMillis;

    /**
     * Loops fetch, publish and task completion for the given request, then promotes pendingRefresh
     * and repeats until nothing is queued; a cancellation cancels this and the queued task and is
     * rethrown.
     */
    public static final Object refresh(RefreshRequest refreshRequest, HomebaseAccountCapabilityState state, Continuation continuation) {
        RefreshCapabilitiesContinuation refreshContinuation;
        // A continuation of kind 1 with the sign bit of label set is this same call being resumed,
        // so it is reused and the bit cleared; otherwise a new frame is made.
        if (continuation instanceof RefreshCapabilitiesContinuation
                && ((RefreshCapabilitiesContinuation) continuation).kind == 1
                && (((RefreshCapabilitiesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            refreshContinuation = (RefreshCapabilitiesContinuation) continuation;
            refreshContinuation.label -= Integer.MIN_VALUE;
        } else {
            refreshContinuation = new RefreshCapabilitiesContinuation(state, continuation, 1);
        }
        Object result = refreshContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CapabilityBits factory = null;
        Exception failure = null;
        CancellationException cancellation;
        cancelled: {
            int step;
            // Label 1 means the fetcher suspended earlier, so the capability factory and the
            // request are restored from the frame before the result is checked.
            if (refreshContinuation.label != 0) {
                if (refreshContinuation.label != 1) {
                    throw CoroutineUtils.illegalState();
                }
                factory = (CapabilityBits) refreshContinuation.factory;
                refreshRequest = (RefreshRequest) refreshContinuation.request;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                    step = 1;
                } catch (CancellationException e) {
                    cancellation = e;
                    break cancelled;
                } catch (Exception e) {
                    failure = e;
                    step = 2;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                step = 0;
            }
            // Runs the given request, then any request queued while it was running.
            while (true) {
                boolean succeeded;
                if (step == 0) {
                    // Null is reached when the finished request was no longer current or nothing
                    // was queued, and it ends the call.
                    if (refreshRequest == null) {
                        return Unit.INSTANCE;
                    }
                    try {
                        factory = Capabilities.factory;
                        Function1 fetcher = state.fetcher;
                        refreshContinuation.request = refreshRequest;
                        refreshContinuation.factory = factory;
                        refreshContinuation.label = 1;
                        // The fetcher gets this frame as its continuation; its result, read as a
                        // long array, is turned into capabilities in step 1.
                        result = fetcher.invoke(refreshContinuation);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        step = 1;
                        continue;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        step = 2;
                        continue;
                    }
                }
                if (step == 1) {
                    try {
                        Capabilities capabilities = factory.fromBits((long[]) result);
                        synchronized (state.lock) {
                            // Only the latest generation may publish, and not after release.
                            if (!state.released && refreshRequest.generation == state.generation) {
                                MutableStateFlow capabilityListener = state.capabilityListener;
                                // The published value is whether the fetched capability bits
                                // include 112.
                                ObservableState.update(null, capabilities.has(112), (ObservableState) capabilityListener);
                                state.lastRefreshMillis = (Long) state.clock.invoke();
                            }
                        }
                        succeeded = true;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        step = 2;
                        continue;
                    }
                } else {
                    // Failures other than cancellation are only logged, and the task then
                    // completes with false.
                    AppLog.error("HomebaseAccountCapability", "Failed to refresh the Homebase account capability", failure);
                    succeeded = false;
                }
                Job task = refreshRequest.scope;
                Boolean succeededValue = succeeded;
                ((TaskState) task).complete(succeededValue);
                synchronized (state.lock) {
                    // Example: a forced request arrives while A runs and is queued as B; when A
                    // finishes, B becomes current and the loop fetches again with B's generation.
                    if (state.currentRefresh != refreshRequest) {
                        refreshRequest = null;
                    } else {
                        refreshRequest = state.pendingRefresh;
                        state.currentRefresh = refreshRequest;
                        state.pendingRefresh = null;
                    }
                }
                step = 0;
            }
        }
        // A cancelled refresh also cancels the queued one.
        refreshRequest.scope.cancel(cancellation);
        synchronized (state.lock) {
            if (state.currentRefresh == refreshRequest) {
                state.currentRefresh = null;
            }
            RefreshRequest pending = state.pendingRefresh;
            if (pending != null) {
                Job pendingTask = pending.scope;
                if (pendingTask != null) {
                    pendingTask.cancel(cancellation);
                }
            }
            state.pendingRefresh = null;
        }
        throw cancellation;
    }

    /**
     * Returns false once released, true when a recent result is reused, and otherwise the Boolean
     * that the chosen request's task completes with.
     */
    public final Object requestRefresh(boolean forced, Continuation continuation) {
        RequestRefreshContinuation requestRefreshContinuation;
        if (continuation instanceof RequestRefreshContinuation
                && (((RequestRefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            requestRefreshContinuation = (RequestRefreshContinuation) continuation;
            requestRefreshContinuation.label -= Integer.MIN_VALUE;
        } else {
            requestRefreshContinuation = new RequestRefreshContinuation(this, continuation);
        }
        Object result = requestRefreshContinuation.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = requestRefreshContinuation.label;
        ResultAwaiter awaiter;
        // Label 1 resumes after refresh suspended and restores the awaited task; label 2 resumes
        // after the await and returns its result.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return result;
            }
            forced = requestRefreshContinuation.Z$0;
            awaiter = (ResultAwaiter) requestRefreshContinuation.L$1;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            RefreshRequest startedRefresh = null;
            synchronized (this.lock) {
                if (this.released) {
                    return false;
                }
                long now = FunctionUtils.invokeLong(this.clock);
                Long lastRefresh;
                // Recent results are reused unless forced or a refresh is already running.
                if (!(forced || this.currentRefresh != null || (lastRefresh = this.lastRefreshMillis) == null
                        || now - lastRefresh.longValue() >= 30000L)) {
                    return true;
                }
                if (forced) {
                    this.generation += 1L;
                }
                RefreshRequest refreshRequest = this.currentRefresh;
                if (refreshRequest == null) {
                    long generation = this.generation;
                    CompletableTask task = new CompletableTask(null);
                    refreshRequest = new RefreshRequest();
                    refreshRequest.generation = generation;
                    refreshRequest.scope = task;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.currentRefresh = refreshRequest;
                    startedRefresh = refreshRequest;
                } else if (forced) {
                    refreshRequest = this.pendingRefresh;
                    if (refreshRequest != null) {
                        refreshRequest.generation = this.generation;
                    } else {
                        long generation = this.generation;
                        CompletableTask task = new CompletableTask(null);
                        refreshRequest = new RefreshRequest();
                        refreshRequest.generation = generation;
                        refreshRequest.scope = task;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.pendingRefresh = refreshRequest;
                    }
                }
                awaiter = refreshRequest.scope;
            }
            // Only the caller that created the current request runs refresh, which drains the
            // queue too; the others just await a task.
            if (startedRefresh != null) {
                requestRefreshContinuation.L$0 = null;
                requestRefreshContinuation.L$1 = awaiter;
                requestRefreshContinuation.L$2 = null;
                requestRefreshContinuation.Z$0 = forced;
                requestRefreshContinuation.I$0 = 0;
                requestRefreshContinuation.label = 1;
                if (refresh(startedRefresh, this, requestRefreshContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        requestRefreshContinuation.L$0 = null;
        requestRefreshContinuation.L$1 = null;
        requestRefreshContinuation.L$2 = null;
        requestRefreshContinuation.Z$0 = forced;
        requestRefreshContinuation.label = 2;
        // For the caller that ran refresh, the task is already complete; others suspend until the
        // running refresh completes it.
        Object awaited = awaiter.await(requestRefreshContinuation);
        if (awaited != coroutineSingletons) {
            return awaited;
        }
        return coroutineSingletons;
    }
}
