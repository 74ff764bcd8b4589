/*
 * Decides whether a Muse VM is available, publishes that result and hands it to the waiting
 * PendingFetch, while letting one fetch run and at most one wait. fetchEligibility first runs
 * checkMuseFn. A true answer is published as a resolved HAS_MUSE_VM result without asking the
 * server; otherwise sendEligibility is called with the pending key. After the result is delivered,
 * advancePending promotes the queued fetch under the lock and launches it on scope. onComplete
 * runs after a local match, or when the server reports HAS_MUSE_VM but a second check still finds
 * none.
 */
package com.meta.hatch.discovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.DeeplinkFilter;
import app.messaging.FileSaveLauncher;
import app.messaging.HatchKitResult;
import app.messaging.LayoutHelpers;
import app.messaging.LazyMode;
import app.messaging.PendingFetch;
import app.messaging.RepositorySuspendDispatch;
import app.messaging.ResultSink2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchMuseEligibilityFetch {
    public CoroutineScope scope;
    /**
     * advancePending reads and swaps active and queued while holding this monitor.
     */
    public Object lock;
    /**
     * The fetch now running; advancePending acts only when the finished fetch is this same object.
     */
    public PendingFetch active;
    /**
     * At most one fetch waiting behind active; it is set to null when promoted.
     */
    public PendingFetch queued;
    public PendingFetch initialFetch;
    public SuspendFunction2 sendEligibility;
    /**
     * Suspending check whose boolean result says a Muse VM is present. It is called at the start
     * and again after a positive server answer.
     */
    public Function1 checkMuseFn;
    public Function1 onAbort;
    /**
     * Receives every non-null result before the PendingFetch completer does.
     */
    public Function1 onResult;
    /**
     * Suspending callback run at most once per fetch, after the completer and the queue have both
     * been advanced.
     */
    public Function1 onComplete;

    /**
     * Suspending body of one fetch. It returns only the suspension marker or Unit; the real result
     * leaves through onResult and pending.completer. Values saved in savedFirst, savedSecond and
     * flag let each resume label continue from the call that suspended.
     */
    public static final Object fetchEligibility(PendingFetch pending, HatchMuseEligibilityFetch fetch, Continuation continuation) {
        RepositorySuspendDispatch state;
        int flags;
        // Reuse the caller's state machine when it is being resumed, otherwise start a new one.
        if (continuation instanceof RepositorySuspendDispatch && (state = (RepositorySuspendDispatch) continuation).caseIndex == 2
                && ((flags = state.resumeFlags) & 0x80000000) != 0) {
            // A set sign bit marks a resume, and subtracting it leaves the label to continue at.
            // For example, 0x80000002 becomes 2.
            state.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            state = new RepositorySuspendDispatch(fetch, continuation, 2);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        Function1 completion;
        invokeCompletion: {
            boolean hasMuseVm;
            HatchKitResult eligibility;
            recheck: {
                publish: {
                    received: {
                        // Labels: 1 after the first check, 2 after sendEligibility, 3 and 5 after
                        // onComplete, 4 after the second check. Any other value is an invalid
                        // resume.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label == 4) {
                                            hasMuseVm = state.flag;
                                            eligibility = (HatchKitResult) state.savedSecond;
                                            ResultUnwrapper2.unwrap(result);
                                            break recheck;
                                        }
                                        if (label != 5) {
                                            throw CoroutineUtils.illegalState();
                                        }
                                    }
                                    ResultUnwrapper2.unwrap(result);
                                    return Unit.INSTANCE;
                                }
                                hasMuseVm = state.flag;
                                pending = (PendingFetch) state.savedFirst;
                                ResultUnwrapper2.unwrap(result);
                                break received;
                            }
                            pending = (PendingFetch) state.savedFirst;
                            ResultUnwrapper2.unwrap(result);
                        } else {
                            ResultUnwrapper2.unwrap(result);
                            Function1 check = fetch.checkMuseFn;
                            // pending is kept in the state because local variables do not survive
                            // the suspension.
                            state.savedFirst = pending;
                            state.resumeFlags = 1;
                            result = check.invoke(state);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        hasMuseVm = CollectionFactory.isTrue(result);
                        // A local match skips the server. The result is built here, published, and
                        // then delivered to the completer like a server answer.
                        if (hasMuseVm) {
                            DeeplinkFilter status = DeeplinkFilter.HAS_MUSE_VM;
                            eligibility = new HatchKitResult();
                            eligibility.status = status;
                            eligibility.resolved = true;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            fetch.onResult.invoke(eligibility);
                            break publish;
                        }
                        // Reached only when the local check is false. The pending key is the
                        // request argument, and flag records false for the resume.
                        SuspendFunction2 send = fetch.sendEligibility;
                        Boolean key = pending.key;
                        state.savedFirst = pending;
                        state.flag = hasMuseVm;
                        state.resumeFlags = 2;
                        result = send.invoke(key, state);
                        if (result == suspended) {
                            return suspended;
                        }
                        hasMuseVm = false;
                    }
                    // A null server result is not published, but the completer still receives null
                    // and the queue is still advanced.
                    if ((eligibility = (HatchKitResult) result) != null) {
                        fetch.onResult.invoke(eligibility);
                    }
                }
                ((ResultSink2) pending.completer).complete(eligibility);
                // Runs on every path that delivered a result, so a queued fetch starts even when
                // the result is null or unresolved.
                advancePending(pending, fetch);
                // After a local match, onComplete runs at once. clearLocals is given 3, and a
                // resume at label 3 only unwraps and returns Unit.
                if (hasMuseVm) {
                    completion = fetch.onComplete;
                    RepositorySuspendDispatch.clearLocals(state, 3, hasMuseVm);
                    break invokeCompletion;
                }
                // Null or unresolved results stop here, as do statuses other than HAS_MUSE_VM and
                // HAS_MUSE. For example, a resolved HAS_MUSE result goes on to the second check.
                if (eligibility == null || !eligibility.resolved) {
                    return Unit.INSTANCE;
                }
                DeeplinkFilter status = eligibility.status;
                if (status != DeeplinkFilter.HAS_MUSE_VM && status != DeeplinkFilter.HAS_MUSE) {
                    return Unit.INSTANCE;
                }
                // Only the result is needed after resuming, so savedFirst is cleared and the
                // result is kept in savedSecond for label 4.
                Function1 check = fetch.checkMuseFn;
                state.savedFirst = null;
                state.savedSecond = eligibility;
                state.flag = hasMuseVm;
                state.resumeFlags = 4;
                result = check.invoke(state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // onComplete runs only when the server said HAS_MUSE_VM and the check still finds no
            // VM. A HAS_MUSE answer, or a true check, ends here.
            if (CollectionFactory.isTrue(result) || eligibility.status != DeeplinkFilter.HAS_MUSE_VM) {
                return Unit.INSTANCE;
            }
            completion = fetch.onComplete;
            RepositorySuspendDispatch.clearLocals(state, 5, hasMuseVm);
        }
        // If completion suspends, the resume at label 5 or 3 returns Unit without further work.
        if (completion.invoke(state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Ends the finished fetch's turn. If it is still the active one, the queued fetch becomes
     * active and queued is emptied, all under the lock; a fetch that is no longer active changes
     * nothing. The promoted fetch is launched on scope only after the lock is released, so the
     * monitor is not held while it is scheduled.
     */
    public static final void advancePending(PendingFetch pending, HatchMuseEligibilityFetch fetch) {
        PendingFetch next;
        Object v0 = fetch.lock;
        synchronized (v0) {
            if (fetch.active == pending) {
                next = fetch.queued;
                fetch.active = next;
                fetch.queued = null;
            } else {
                return;
            }
        }

        // With nothing queued, active is left null and no fetch is launched.
        if (next != null) {
            LayoutHelpers.runWithIntegerKey(LazyMode.DISPATCH_KEY, FileSaveLauncher.createFetch(next, fetch, null, 0), fetch.scope);
        }
    }
}
