/*
 * Runs the remote ephemeral-media-state update for one message and reports the outcome through two
 * callbacks. The remote data source comes from the repository's lazy holder, and its suspending
 * updateEphemeralMediaState call may resume this object later with label 1. When the call finishes
 * without an exception, onSuccess is invoked. Exceptions from the remote call, its resumed result
 * or onSuccess are logged under the repository tag and passed to onFailure. The labeled blocks
 * order this: break done skips the failure path, and break failed jumps straight to it with the
 * caught exception.
 */
package com.facebook.xapp.messaging.composer.broadcast.sdk.sender.viewonce.repo;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.LazyProvider4;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.UpdateEphemeralMediaStateRepository;

import com.facebook.xapp.messaging.composer.broadcast.sdk.sender.viewonce.repo.remote.UpdateEphemeralMediaStateRemoteDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda of arity 2 holding the repository, the message id, the new state and both
 * callbacks.
 */
public final class UpdateEphemeralMediaStateRepository$updateEphemeralMediaState$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means first entry; 1 means resuming after the remote call suspended.
     */
    public int label;
    public final UpdateEphemeralMediaStateRepository this$0;
    public final String $messageId;
    public final String $ephemeralMediaState;
    public final Function0 $onSuccess;
    public final Function1 $onFailure;

    /**
     * create depends on this parameter order.
     */
    public UpdateEphemeralMediaStateRepository$updateEphemeralMediaState$1(UpdateEphemeralMediaStateRepository $updateEphemeralMediaStateRepository, String $messageId, String $ephemeralMediaState, Continuation $completion, Function0 $onSuccess, Function1 $onFailure) {
        super(2, $completion);
        this.this$0 = $updateEphemeralMediaStateRepository;
        this.$messageId = $messageId;
        this.$ephemeralMediaState = $ephemeralMediaState;
        this.$onSuccess = $onSuccess;
        this.$onFailure = $onFailure;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done: {
            Exception failure;
            failed: {
                // Resuming: a failed result from the remote call is turned into the exception
                // handled below.
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 is an illegal state.
                        throw CoroutineUtils.illegalState();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure($result);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // On first entry this check sits outside the try, so a failure here propagates
                    // instead of reaching onFailure.
                    ResultUnwrapper2.throwOnFailure($result);
                    try {
                        // The data source is resolved from the lazy holder on each run of this
                        // block.
                        UpdateEphemeralMediaStateRemoteDataSource remoteDataSource = (UpdateEphemeralMediaStateRemoteDataSource) LazyProvider4.getValue(this.this$0.remoteDataSource);
                        String messageId = this.$messageId;
                        String ephemeralMediaState = this.$ephemeralMediaState;
                        // Label is set before calling so that a resume skips straight to the
                        // success handling.
                        this.label = 1;
                        if (remoteDataSource.updateEphemeralMediaState(messageId, ephemeralMediaState, this) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                // A failure inside the success callback is reported through onFailure as well.
                try {
                    this.$onSuccess.invoke();
                    // Leaves both blocks, so logging and onFailure are skipped after a successful
                    // callback.
                    break done;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Only Exception subclasses reach this point; other Throwables are not caught and
            // propagate.
            Logger4.logError("UpdateEphemeralMediaStateRepository", "updateEphemeralMediaState: failed", failure);
            this.$onFailure.invoke(failure);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        UpdateEphemeralMediaStateRepository updateEphemeralMediaStateRepository = this.this$0;
        String string = this.$messageId;
        String string2 = this.$ephemeralMediaState;
        Function0 function0 = this.$onSuccess;
        Function1 function1 = this.$onFailure;
        return new UpdateEphemeralMediaStateRepository$updateEphemeralMediaState$1(updateEphemeralMediaStateRepository, string, string2, $completion, function0, function1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UpdateEphemeralMediaStateRepository$updateEphemeralMediaState$1) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }
}
