/*
 * Runs one GraphQL mutation for a user session as a suspendable call and wraps what comes back. A
 * non-null response, cast to EmptyMessage99, goes into a SuccessResult. An exception raised while
 * starting, awaiting or casting is logged and returned as a FailureResult with a null value. State
 * 0 starts the call and may hand back the suspension marker, and state 1 picks up the awaited
 * value when the continuation resumes.
 */
package com.facebook.messaging.music.xma.sender.data.datasource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.EmptyMessage99;
import X.FailureResult;
import app.messaging.FeatureLoadContinuation;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import app.messaging.RequestExecutor;
import kotlin.ResultKt;
import app.messaging.GraphQlRequest;
import X.ServiceCall;
import X.ServiceCallFactory;
import app.messaging.Strings2;
import app.messaging.SuccessResult;
import app.messaging.UiHelpers;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class MusicXmaDataSourceImpl {
    public MusicXmaDataSourceImpl() {}

    /**
     * Returns COROUTINE_SUSPENDED while the request is still pending, otherwise a SuccessResult or
     * FailureResult; after a suspension the caller's continuation receives that final value.
     */
    public Object executeMutation(FbUserSession fbUserSession, GraphQlRequest sceneMutationRequest, Continuation continuation) {
        FeatureLoadContinuation continuationWrapper;
        int state;
        // Reuse the continuation when resuming, otherwise start a new state machine.
        if (continuation instanceof FeatureLoadContinuation
                && (continuationWrapper = (FeatureLoadContinuation) continuation).kind == 12
                && ((state = continuationWrapper.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit gives back the state number, so a label of Integer.MIN_VALUE +
            // 1 becomes 1.
            continuationWrapper.label = state - Integer.MIN_VALUE;
        } else {
            // A wrapper with another kind value is not reused here, so wrappers built for other
            // methods are never mistaken for this one's.
            continuationWrapper = new FeatureLoadContinuation(this, continuation, 12);
        }
        Object obj = continuationWrapper.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int kind = continuationWrapper.label;
        Exception error;
        failed: {
            if (kind != 0) {
                if (kind != 1) {
                    // Only states 0 and 1 exist, and any other label is treated as an illegal
                    // state.
                    throw CoroutineUtils.illegalState();
                }
                try {
                    // In state 1 the awaited value is already in result, and a failure stored
                    // there is rethrown and reported as a FailureResult.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            } else {
                // This check sits outside the try, so a failure already present on a fresh start
                // reaches the caller as an exception.
                ResultKt.throwOnFailure(obj);
                try {
                    ServiceCall serviceCall = ServiceCallFactory.wrap(UiHelpers.createSettableFuture(sceneMutationRequest, fbUserSession));
                    FeatureLoadContinuation.resetLocals(continuationWrapper, 1);
                    obj = RequestExecutor.await(serviceCall, continuationWrapper);
                    // On suspension the marker is passed up so the caller suspends too, and the
                    // value returns later through state 1.
                    if (obj == obj2) {
                        return obj2;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            SuccessResult result;
            try {
                // A null response fails here and takes the same logged FailureResult path as any
                // other exception.
                Preconditions2.checkNotNullValue(obj);
                EmptyMessage99 response = (EmptyMessage99) obj;
                result = new SuccessResult();
                result.value = response;
            } catch (Exception e) {
                error = e;
                break failed;
            }
            // Volatile write after the result's field is set, which under the Java memory model
            // orders that store before the object is handed on.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
        Logger4.logError("MusicXmaDataSourceImpl", Strings2.concatStrings("Music sticker reporting failed with error: ", error.getMessage()));
        FailureResult failure = new FailureResult();
        failure.error = error;
        failure.value = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return failure;
    }

    public MusicXmaDataSourceImpl(int i) {}
}
