/*
 * Holds one reservation whose block runs only after a queue job has finished. runSerialized claims
 * the reservation, waits on queue, runs the given block and calls release on every exit path:
 * normal return, a thrown block or a failed wait. release completes the completion job and runs
 * onRelease at most once, guarded by released. If queue is still running, release registers a
 * completion callback instead. Because claimed can be set only once, a reservation runs at most
 * one block.
 */
package com.facebook.messaging.homebase.repository;

import kotlinx.coroutines.Job;
import app.messaging.AwaitableJob;
import app.messaging.BooleanUtils2;
import app.messaging.CallbackFactory2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ResultSink2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RunSerializedContinuation;
import app.messaging.SignalJob;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomebaseThreadPipelineSerializer$Reservation {
    /**
     * Set by the first runSerialized call; any later call throws instead of running its block.
     */
    public AtomicBoolean claimed;
    /**
     * Makes completion and onRelease fire once even when release is reached more than once.
     */
    public AtomicBoolean released;
    public Function0 onRelease;
    public SignalJob completion;
    /**
     * Awaited before the block runs; release acts only once this job has completed.
     */
    public SignalJob queue;

    /*
     * Completes this reservation and runs its release callback once; when the job
     * it waits on has not finished yet, the release is deferred until it does.
     */
    public static final void release(HomebaseThreadPipelineSerializer$Reservation reservation) {
        Job handle = reservation.queue;
        if (handle.isCompleted()) {
            // completion is signalled first and onRelease runs after it, both only for the caller
            // that flips released.
            if (BooleanUtils2.compareAndSetTrue(reservation.released)) {
                SignalJob signalJob = reservation.completion;
                Unit unit = Unit.INSTANCE;
                ((ResultSink2)signalJob).complete(unit);
                reservation.onRelease.invoke();
            }
            return;
        }
        // Nothing is released on this path; the work is left to the callback registered on queue.
        handle.invokeOnCompletion(CallbackFactory2.create(reservation, 71));
    }

    /*
     * Waits for the queue, then runs the block; the reservation is released
     * whether the block finishes or fails.
     */
    public final Object runSerialized(Function1 function1, Continuation continuation2) {
        try {
            int matches;
            if (continuation2 instanceof RunSerializedContinuation) {
                // Only a RunSerializedContinuation with tag 10 belongs to this method; any other
                // continuation, including one with a different tag, is wrapped in a new one.
                int tag = ((RunSerializedContinuation)continuation2).tag;
                matches = 1;
                if (tag != 10) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            RunSerializedContinuation continuation;
            block1: {
                if (matches != 0) {
                    continuation = (RunSerializedContinuation)continuation2;
                    int label = continuation.label;
                    // A set top bit marks a resumption into this call; clearing it restores the
                    // saved label, for example 0x80000002 back to 2.
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break block1;
                    }
                }
                continuation = new RunSerializedContinuation(this, continuation2, 10);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            block2: {
                Throwable throwable;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineUtils.illegalState();
                        }
                        try {
                            ResultUnwrapper2.unwrap(result);
                            break block2;
                        } catch (Throwable caught) {
                            throwable = caught;
                            release(this);
                            throw throwable;
                        }
                    }
                    function1 = (Function1)continuation.function;
                    try {
                        ResultUnwrapper2.unwrap(result);
                    } catch (Throwable caught) {
                        throwable = caught;
                        release(this);
                        throw throwable;
                    }
                } else {
                    ResultUnwrapper2.unwrap(result);
                    // The claim happens before any try, so a second caller throws without calling
                    // release and leaves the first caller's reservation untouched.
                    if (!this.claimed.compareAndSet(false, true)) {
                        throw CoroutineUtils.alreadyRunning();
                    }
                    try {
                        AwaitableJob awaitableJob = this.queue;
                        // The block is saved on the continuation so it survives the wait; the
                        // label 1 path reads it back.
                        continuation.function = function1;
                        continuation.label = 1;
                        if (awaitableJob.await(continuation) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable caught) {
                        throwable = caught;
                        release(this);
                        throw throwable;
                    }
                }
                try {
                    // Cleared before the call so the continuation does not keep holding the block
                    // while it runs.
                    continuation.function = null;
                    continuation.label = 2;
                    // If the block suspends, it later resumes this method at label 2, where its
                    // result is unwrapped and then returned after release.
                    result = function1.invoke(continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    break block2;
                } catch (Throwable caught) {
                    throwable = caught;
                }
                release(this);
                throw throwable;
            }
            // Normal exit, reached when the block returns directly or after resuming at label 2.
            release(this);
            return result;
        } catch (Throwable thrown) {
            // Passes every throwable on with its type unchanged, including checked ones that the
            // signature does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
