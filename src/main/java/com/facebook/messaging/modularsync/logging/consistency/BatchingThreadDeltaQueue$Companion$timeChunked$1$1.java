/*
 * Adds each emitted value to a shared buffer under a mutex and makes sure a flush job is running
 * to drain it. emit locks the mutex, appends the value, and launches a ChunkFlushTask in the given
 * scope when the job held in pendingJobRef is missing or no longer active. That task is handed the
 * same buffer, mutex and interval, so the mutex is what keeps the emitter and the flush task from
 * touching the buffer at the same time.
 */
package com.facebook.messaging.modularsync.logging.consistency;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ChunkFlushTask;
import app.messaging.CombinedListener;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.FlowEmitter2;
import X.MutableElementRef;
import app.messaging.ResultUnwrapper2;
import app.messaging.ThreadSyncContinuation;

import java.util.List;

import kotlin.Unit;

public final class BatchingThreadDeltaQueue$Companion$timeChunked$1$1 implements FlowEmitter2 {
    public final Mutex flowCollector;
    public final List buffer;
    /**
     * Holds the current flush job; a value emitted while that job is active is left for it to pick
     * up instead of starting another.
     */
    public final MutableElementRef pendingJobRef;
    public final CombinedListener scope;
    public final long intervalMillis;

    public BatchingThreadDeltaQueue$Companion$timeChunked$1$1(List list, MutableElementRef elementRef, CombinedListener combinedListener, Mutex coroutineMutex, long j) {
        this.flowCollector = coroutineMutex;
        this.buffer = list;
        this.pendingJobRef = elementRef;
        this.scope = combinedListener;
        this.intervalMillis = j;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        ThreadSyncContinuation continuation;
        resume: {
            if (completion instanceof ThreadSyncContinuation && ((ThreadSyncContinuation) completion).stateKind == 0) {
                continuation = (ThreadSyncContinuation) completion;
                int state = continuation.resumeState;
                if ((state & 0x80000000) != 0) {
                    continuation.resumeState = state - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new ThreadSyncContinuation(this, completion, 0);
        }
        Object result = continuation.resumeResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.resumeState;
        long interval;
        Mutex lockedMutex;
        CombinedListener launchScope;
        MutableElementRef jobRef;
        List pending;
        Mutex mutex;
        // State 0 copies the fields into locals and saves them all on the continuation before
        // waiting for the lock. State 1 is the resume after the lock was granted and restores
        // those locals, so both paths continue with the mutex held.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            interval = continuation.savedLong;
            lockedMutex = (Mutex) continuation.savedRef5;
            launchScope = (CombinedListener) continuation.savedRef4;
            jobRef = (MutableElementRef) continuation.savedRef3;
            pending = (List) continuation.savedRef2;
            mutex = (Mutex) continuation.savedRef1;
            value = continuation.savedRef0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            mutex = flowCollector;
            pending = buffer;
            jobRef = pendingJobRef;
            launchScope = scope;
            interval = intervalMillis;
            continuation.savedRef0 = value;
            continuation.savedRef1 = mutex;
            continuation.savedRef2 = pending;
            continuation.savedRef3 = jobRef;
            continuation.savedRef4 = launchScope;
            continuation.savedRef5 = mutex;
            continuation.savedLong = interval;
            continuation.savedInt = 0;
            continuation.resumeState = 1;
            if (mutex.lock(null, continuation) == suspended) {
                return suspended;
            }
            lockedMutex = mutex;
        }
        try {
            pending.add(value);
            Job job = (Job) jobRef.element;
            // Launching only when no job is active means a burst of emits starts a single flush
            // task, and that task receives the locked mutex reference so it can take the same
            // lock.
            if (job == null || !job.isActive()) {
                jobRef.element = CoroutineLauncher2.launch(
                        new ChunkFlushTask(pending, null, launchScope, lockedMutex, interval), launchScope);
            }
            return Unit.INSTANCE;
        } finally {
            // The unlock sits in finally so the mutex is released even when adding the value or
            // launching the task throws.
            mutex.unlock(null);
        }
    }
}
