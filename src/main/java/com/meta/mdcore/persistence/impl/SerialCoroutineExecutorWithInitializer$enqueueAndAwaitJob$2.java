/*
 * Suspendable job that first makes sure the owning executor has run its init block and then runs
 * the given block, returning the block's result. The label field records how far the job got, so a
 * resumed call picks up after ensureInitialized (label 1) or after the block (label 2) instead of
 * starting over.
 */
package com.meta.mdcore.persistence.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.Result;
import app.messaging.ResultFailure;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SerialCoroutineExecutorWithInitializer$enqueueAndAwaitJob$2 extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 before any work, 1 while waiting on initialization, 2 while waiting on the block; any
     * other value throws.
     */
    public int label;
    public final SerialCoroutineExecutorWithInitializer this$0;
    public final Function1 $block;

    public SerialCoroutineExecutorWithInitializer$enqueueAndAwaitJob$2(SerialCoroutineExecutorWithInitializer serialCoroutineExecutorWithInitializer, Continuation continuation, Function1 function1) {
        super(1, continuation);
        this.this$0 = serialCoroutineExecutorWithInitializer;
        this.$block = function1;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SerialCoroutineExecutorWithInitializer$enqueueAndAwaitJob$2(this.this$0, continuation, this.$block);
    }

    @Override
    public Object invoke(Object obj) {
        // Each invoke makes a fresh copy bound to the given continuation and starts it with Unit
        // as the resume value.
        return ((SerialCoroutineExecutorWithInitializer$enqueueAndAwaitJob$2) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failure value handed in is rethrown before any work starts.
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                SerialCoroutineExecutorWithInitializer serialCoroutineExecutorWithInitializer = this.this$0;
                // The label is set before the call so that a suspended initialization resumes into
                // case 1 and then falls through to the block.
                this.label = 1;
                if (SerialCoroutineExecutorWithInitializer.ensureInitialized(serialCoroutineExecutorWithInitializer, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                break;
            // Resumed after the block suspended: obj is the block's result and is returned as is.
            case 2:
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                return obj;
            default:
                throw CoroutineUtils.illegalStateError();
        }
        Function1 function1 = this.$block;
        this.label = 2;
        // If the block suspends, its later result comes back through case 2.
        obj = function1.invoke(this);
        return obj == suspended ? suspended : obj;
    }
}
