/*
 * A suspending mutual-exclusion gate that lets one caller run archive detail network work at a
 * time. A caller that finds the gate free takes it at once. Otherwise it is queued as a waiter and
 * suspends on that waiter's signal. When the holder finishes, releaseNext hands the gate straight
 * to a chosen waiter without clearing busy, so no newcomer can slip in between. Callers should
 * normally use runExclusive, which pairs the acquire with a release on both success and failure.
 */
package com.facebook.messaging.quicksnap.repository.archive;

import app.messaging.AiThreadLoader;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionUtils2;
import kotlin.coroutines.Continuation;
import app.messaging.FeatureSuspendContinuation;
import app.messaging.GateWaiter;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.ResultUtils;
import app.messaging.ShareWithContinuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArchiveDetailNetworkGate {
    /**
     * Parked callers in arrival order. All reads and writes happen while holding this object's
     * monitor.
     */
    public final ArrayList waiters = CollectionUtils2.newArrayList();
    /**
     * True while any caller owns the gate, including the moment ownership passes from one waiter
     * to the next.
     */
    public boolean busy;
    /**
     * How many times in a row a prioritized waiter has been chosen ahead of earlier ones. It
     * resets to zero whenever the head of the queue is taken.
     */
    public int priorityStreak;

    /**
     * Returns at once if the gate is free. Otherwise it queues the waiter and suspends until
     * releaseNext completes the waiter's signal. The high bit of the continuation's flags marks a
     * resumed call, so the same frame is reused rather than a new one being created.
     */
    public static final Object acquire(GateWaiter gateWaiter, ArchiveDetailNetworkGate archiveDetailNetworkGate, Continuation continuation) {
        ShareWithContinuation shareWithContinuation;
        if ((continuation instanceof ShareWithContinuation) && ((ShareWithContinuation) continuation).caseId == 23) {
            shareWithContinuation = (ShareWithContinuation) continuation;
            int i = shareWithContinuation.flags;
            if ((i & Integer.MIN_VALUE) != 0) {
                shareWithContinuation.flags = i - Integer.MIN_VALUE;
            } else {
                shareWithContinuation = ShareWithContinuation.create(archiveDetailNetworkGate, continuation, 23);
            }
        } else {
            shareWithContinuation = ShareWithContinuation.create(archiveDetailNetworkGate, continuation, 23);
        }
        Object obj = shareWithContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (shareWithContinuation.flags) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                synchronized (archiveDetailNetworkGate) {
                    // Queueing and the busy check share one lock, so a release cannot run between
                    // them and miss this waiter.
                    if (archiveDetailNetworkGate.busy) {
                        archiveDetailNetworkGate.waiters.add(gateWaiter);
                    } else {
                        archiveDetailNetworkGate.busy = true;
                        return Unit.INSTANCE;
                    }
                }
                try {
                    AiThreadLoader aiThreadLoader = gateWaiter.signal;
                    shareWithContinuation.spilledValue = gateWaiter;
                    shareWithContinuation.flags = 1;
                    if (aiThreadLoader.load(shareWithContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (CancellationException e) {
                    boolean remove;
                    synchronized (archiveDetailNetworkGate) {
                        remove = archiveDetailNetworkGate.waiters.remove(gateWaiter);
                    }
                    if (remove) {
                        throw e;
                    }
                    archiveDetailNetworkGate.releaseNext();
                    throw e;
                }
                break;
            case 1:
                gateWaiter = (GateWaiter) shareWithContinuation.spilledValue;
                try {
                    ResultUtils.throwOnFailure(obj);
                    break;
                } catch (CancellationException e2) {
                    boolean remove2;
                    synchronized (archiveDetailNetworkGate) {
                        remove2 = archiveDetailNetworkGate.waiters.remove(gateWaiter);
                    }
                    if (remove2) {
                        throw e2;
                    }
                    archiveDetailNetworkGate.releaseNext();
                    throw e2;
                }
            default:
                throw CoroutineErrors.unexpectedState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands the gate to one waiter, or marks it free when none are waiting. Example with queue [A,
     * B, P] where only P is prioritized: with a streak of 0, P at index 2 is chosen and the streak
     * becomes 1. With a streak of 3, A is chosen and the streak resets to 0. A prioritized waiter
     * already at the head also resets it.
     */
    private final void releaseNext() {
        GateWaiter gateWaiter;
        synchronized (this) {
            int i = 0;
            if (this.waiters.isEmpty()) {
                this.busy = false;
                return;
            }
            // A prioritized waiter may jump ahead of earlier ones, at most three times in a row.
            Iterator it = this.waiters.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = 0;
                    break;
                }
                if (!((GateWaiter) it.next()).prioritized) {
                    i2++;
                    continue;
                }
                if (i2 > 0 && this.priorityStreak < 3) {
                    i = this.priorityStreak + 1;
                    break;
                }
                i2 = 0;
                break;
            }
            this.priorityStreak = i;
            gateWaiter = (GateWaiter) this.waiters.remove(i2);
        }
        // The signal is completed outside the lock, so the resumed waiter does not run while this
        // monitor is held.
        Preconditions2.checkNotNullValue(gateWaiter);
        ProviderHelpers.completeWith(gateWaiter.signal, Unit.INSTANCE);
    }

    /**
     * Acquires the gate, runs the suspending block and releases the gate whether the block returns
     * or throws. Case 2 is the resumption after the block suspended, and it releases the same way.
     * If acquire itself fails, it has already dealt with the gate, so no release happens here.
     */
    public final Object runExclusive(GateWaiter gateWaiter, Continuation continuation, Function1 function1) {
        FeatureSuspendContinuation featureSuspendContinuation;
        if ((continuation instanceof FeatureSuspendContinuation) && ((FeatureSuspendContinuation) continuation).caseId == 25) {
            featureSuspendContinuation = (FeatureSuspendContinuation) continuation;
            int i = featureSuspendContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                featureSuspendContinuation.label = i - Integer.MIN_VALUE;
            } else {
                featureSuspendContinuation = FeatureSuspendContinuation.create(this, continuation, 25);
            }
        } else {
            featureSuspendContinuation = FeatureSuspendContinuation.create(this, continuation, 25);
        }
        Object obj = featureSuspendContinuation.resultValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (featureSuspendContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                featureSuspendContinuation.spillValue1 = null;
                featureSuspendContinuation.spillValue2 = function1;
                featureSuspendContinuation.label = 1;
                if (acquire(gateWaiter, this, featureSuspendContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                function1 = (Function1) featureSuspendContinuation.spillValue2;
                ResultUtils.throwOnFailure(obj);
                break;
            case 2:
                try {
                    ResultUtils.throwOnFailure(obj);
                } catch (Throwable th) {
                    releaseNext();
                    throw th;
                }
                releaseNext();
                return obj;
            default:
                throw CoroutineErrors.unexpectedState();
        }
        try {
            // The spilled references are cleared before the block runs, so the suspended frame
            // does not keep them alive.
            FeatureSuspendContinuation.clearSpills(featureSuspendContinuation, 2);
            obj = function1.invoke(featureSuspendContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } catch (Throwable th2) {
            releaseNext();
            throw th2;
        }
        releaseNext();
        return obj;
    }
}
