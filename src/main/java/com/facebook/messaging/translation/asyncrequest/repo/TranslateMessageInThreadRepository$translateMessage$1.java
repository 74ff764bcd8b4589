/*
 * Runs one message translation as a coroutine and reports the outcome through two callbacks.
 * create copies the captured repository, thread id, message id, dialect and callbacks into a fresh
 * instance bound to a new continuation, and invoke starts that instance with Unit. invokeSuspend
 * is a two-state machine keyed on label: state 0 calls translateMessageInThread, and state 1 is
 * where it resumes if that call suspended. If no exception occurs, onSuccess runs. Any other
 * exception, including one thrown by onSuccess, is logged and passed to onFailure, while
 * CancellationException is rethrown so cancellation still reaches the caller.
 */
package com.facebook.messaging.translation.asyncrequest.repo;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.Logger4;
import app.messaging.ResultUtils;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TranslateMessageInThreadRepository$translateMessage$1 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume state: 0 before the first run, 1 once translateMessageInThread has been started and
     * may have suspended.
     */
    public int label;

    public final Function1 $onFailure;

    public final Function0 $onSuccess;
    public final long $threadFbid;
    public final String $messageId;

    public final TranslateMessageInThreadRepository this$0;
    public final String $targetDialect;

    public TranslateMessageInThreadRepository$translateMessage$1(TranslateMessageInThreadRepository repository, String messageId, String targetDialect, Continuation continuation, Function0 onSuccess, Function1 onFailure, long threadFbid) {
        // The arity of 2 matches the two-argument invoke this lambda implements.
        super(2, continuation);
        this.this$0 = repository;
        this.$threadFbid = threadFbid;
        this.$messageId = messageId;
        this.$targetDialect = targetDialect;
        this.$onSuccess = onSuccess;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslateMessageInThreadRepository$translateMessage$1(this.this$0, this.$messageId, this.$targetDialect, continuation, this.$onSuccess, this.$onFailure, this.$threadFbid);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The continuation built from the two arguments is cast back to this class, so
        // createContinuation must return an instance of it; it starts with Unit because the lambda
        // has no input of its own.
        return ((TranslateMessageInThreadRepository$translateMessage$1) CoroutineErrors.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception failure;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 exist; any other value is an invalid state.
                throw CoroutineErrors.illegalState();
            }
            try {
                // On resume, result carries the outcome of translateMessageInThread;
                // throwOnFailure turns a failed outcome into an exception that the next catch
                // hands to onFailure.
                ResultUtils.throwOnFailure(result);
                failure = null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                failure = e2;
            }
        } else {
            // This check sits outside the try, so a failed starting input propagates instead of
            // going to onFailure.
            ResultUtils.throwOnFailure(result);
            try {
                TranslateMessageInThreadRepository repository = this.this$0;
                long j = this.$threadFbid;
                String str = this.$messageId;
                String targetDialect = this.$targetDialect;
                // The label is set before the call so that a later resume enters the label-1
                // branch rather than starting over.
                this.label = 1;
                if (TranslateMessageInThreadRepository.translateMessageInThread(repository, str, targetDialect, this, j) == coroutineSingletons) {
                    // Suspended: the marker is returned and invokeSuspend runs again with label 1
                    // when the translation finishes.
                    return coroutineSingletons;
                }
                failure = null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                failure = e2;
            }
        }
        if (failure == null) {
            // A failure thrown by the success callback is also reported to onFailure
            try {
                this.$onSuccess.invoke();
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                failure = e2;
            }
        }
        // failure is non-null here, because this point is reached only when the translation failed
        // or onSuccess threw.
        Logger4.error("TranslateMessageInThreadRepository", "translateMessage: failed", failure);
        this.$onFailure.invoke(failure);
        return Unit.INSTANCE;
    }
}
