/*
 * Runs suspend blocks on a serial executor and makes sure a one-time init block has completed
 * before a block queued with runAndAwait runs. runAndAwait wraps the block in a job that calls
 * ensureInitialized first, hands that job to the executor and awaits its result; enqueueTask
 * queues a task and returns without waiting. The initialized flag is the only mutable state and it
 * is set only once the init block has returned or resumed without failure.
 */
package com.meta.mdcore.persistence.impl;

import kotlin.ResultKt;
import app.messaging.CoroutineEnqueueUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import app.messaging.ExecutorTask;
import kotlin.Result;
import app.messaging.InitializerContinuation;
import app.messaging.ResultFailure;
import app.messaging.SerialExecutor;
import app.messaging.SuspendFunction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SerialCoroutineExecutorWithInitializer {
    /**
     * Plain field with no lock or volatile; in the shown code it is written only by
     * ensureInitialized.
     */
    public boolean initialized;
    public final SerialExecutor serialExecutor;
    public final Function1 initBlock;

    public SerialCoroutineExecutorWithInitializer(SerialExecutor serialExecutor, Function1 function1) {
        this.serialExecutor = serialExecutor;
        this.initBlock = function1;
    }

    public static final Object ensureInitialized(SerialCoroutineExecutorWithInitializer executor, Continuation continuation) {
        InitializerContinuation initializerContinuation;
        reuseContinuation: {
            // Resume with the caller's own state object when it is already one of ours.
            if (continuation instanceof InitializerContinuation) {
                initializerContinuation = (InitializerContinuation) continuation;
                int i = initializerContinuation.label;
                // The high bit marks a resume of this same state object; clearing it restores the
                // plain label, while any other continuation gets a new state object for a fresh
                // call.
                if ((i & Integer.MIN_VALUE) != 0) {
                    initializerContinuation.label = i - Integer.MIN_VALUE;
                    break reuseContinuation;
                }
            }
            initializerContinuation = new InitializerContinuation(executor, continuation);
        }
        Object obj = initializerContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (initializerContinuation.label) {
            case 0:
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                // If the init block throws, initialized stays false, so the next call runs the
                // init block again.
                if (!executor.initialized) {
                    Function1 function1 = executor.initBlock;
                    // Setting label 1 first means a suspended init resumes into case 1, which sets
                    // the flag there.
                    initializerContinuation.label = 1;
                    if (function1.invoke(initializerContinuation) == suspended) {
                        return suspended;
                    }
                    executor.initialized = true;
                }
                return Unit.INSTANCE;
            case 1:
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                executor.initialized = true;
                return Unit.INSTANCE;
            default:
                throw CoroutineUtils.illegalStateError();
        }
    }

    public final Object runAndAwait(Function1 function1, Continuation continuation) {
        // The job runs ensureInitialized and then function1, so an awaited block never starts
        // before initialization has finished.
        return CoroutineEnqueueUtil.enqueueAndAwait(this.serialExecutor, continuation, new SerialCoroutineExecutorWithInitializer$enqueueAndAwaitJob$2(this, null, function1));
    }

    public final void enqueueTask(SuspendFunction2 suspendFunction2) {
        this.serialExecutor.enqueue(new ExecutorTask(suspendFunction2, this, null, 13));
    }
}
