/*
 * Runs the coroutine behind cancelling a community join request. It first asks the remote data
 * source to cancel the request. If the reply carries a community id, index and type, it also
 * deletes the matching local row. Either outcome is then reported by launching onSuccess or
 * onFailure on a dispatcher. The body is a resumable state machine: label records which suspension
 * point it is resuming from, and the L$/I$ fields keep locals alive across suspensions.
 */
package com.facebook.messaging.communitymessaging.invitelink.manager.repo;

import kotlin.jvm.functions.Function2;
import app.messaging.CancelJoinRequestResult;
import app.messaging.CommunityJoinRequestRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.Dispatchers;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.StateUpdater;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ViewModelSubscriber;

import com.facebook.messaging.communitymessaging.invitelink.manager.repo.local.CommunityJoinRequestLocalDataSource;
import com.facebook.messaging.communitymessaging.invitelink.manager.repo.remote.CommunityJoinRequestRemoteDataSource;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommunityJoinRequestRepository$cancelCommunityJoinRequest$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Spilled int slot. Every path in this body writes 0 to it.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    /**
     * Resume point: 0 start, 1 after the remote cancel, 2 after the local delete, 3 after
     * launching onSuccess, 4 after launching onFailure.
     */
    public int label;
    /**
     * The captured repository, community id and both callbacks are fixed per instance and copied
     * by create.
     */
    public final CommunityJoinRequestRepository this$0;
    public final long $communityId;
    public final Function0 $onSuccess;
    public final Function1 $onFailure;

    public CommunityJoinRequestRepository$cancelCommunityJoinRequest$1(CommunityJoinRequestRepository repository, Continuation continuation, Function0 onSuccess, Function1 onFailure, long communityId) {
        super(2, continuation);
        this.this$0 = repository;
        this.$communityId = communityId;
        this.$onSuccess = onSuccess;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CommunityJoinRequestRepository communityJoinRequestRepository = this.this$0;
        CommunityJoinRequestRepository$cancelCommunityJoinRequest$1 lambda = new CommunityJoinRequestRepository$cancelCommunityJoinRequest$1(communityJoinRequestRepository, continuation, this.$onSuccess, this.$onFailure, this.$communityId);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((CommunityJoinRequestRepository$cancelCommunityJoinRequest$1) CoroutineUtils.castSuspendLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object objCancelJoinRequest = obj;
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The switch below jumps into the step matching the saved label; obj is the value the
            // last suspended call resumed with.
            int i = this.label;
            Object objInvoke;
            successHandled:
            {
                outcomeReady:
                {
                    Throwable th;
                    requestFailed:
                    {
                        requestDone:
                        {
                            int spilledInt;
                            CommunityJoinRequestRepository communityJoinRequestRepository;
                            if (i != 0) {
                                if (i != 1) {
                                    if (i != 2) {
                                        if (i != 3) {
                                            if (i != 4) {
                                                // Any label outside 0..4 means the machine was
                                                // resumed in a state it never set.
                                                throw CoroutineUtils.illegalState();
                                            }
                                            // Label 4: the onFailure launch has finished, so
                                            // nothing remains to do.
                                            ResultUnwrapper2.throwOnFailure(obj);
                                            return Unit.INSTANCE;
                                        }
                                        // Label 3: restore the outcome saved before launching
                                        // onSuccess and go straight to the error check.
                                        objInvoke = this.L$1;
                                        ResultUnwrapper2.throwOnFailure(obj);
                                        break successHandled;
                                    }
                                    // Label 2: the local delete has finished. A failure carried in
                                    // obj becomes the error outcome instead of escaping.
                                    try {
                                        ResultUnwrapper2.throwOnFailure(obj);
                                        break requestDone;
                                    } catch (Throwable caught) {
                                        th = caught;
                                        break requestFailed;
                                    }
                                }
                                // Label 1: restore the repository saved before the remote call;
                                // obj is that call's result and is parsed below.
                                spilledInt = this.I$0;
                                communityJoinRequestRepository = (CommunityJoinRequestRepository) this.L$1;
                                try {
                                    ResultUnwrapper2.throwOnFailure(obj);
                                } catch (Throwable caught) {
                                    th = caught;
                                    break requestFailed;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(obj);
                                communityJoinRequestRepository = this.this$0;
                                long communityId = this.$communityId;
                                try {
                                    CommunityJoinRequestRemoteDataSource communityJoinRequestRemoteDataSource = (CommunityJoinRequestRemoteDataSource) ServiceLocator7.get(communityJoinRequestRepository.remoteDataSourceProvider);
                                    // Locals are spilled into fields before suspending, because
                                    // the Java stack is lost when the method returns the suspended
                                    // marker.
                                    this.L$0 = null;
                                    this.L$1 = communityJoinRequestRepository;
                                    this.L$2 = null;
                                    this.I$0 = 0;
                                    this.label = 1;
                                    objCancelJoinRequest = communityJoinRequestRemoteDataSource.cancelJoinRequest(this, communityId);
                                    // The remote call suspended; returning the marker ends this
                                    // invocation, and the coroutine resumes here later with label
                                    // 1.
                                    if (objCancelJoinRequest == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                    spilledInt = 0;
                                } catch (Throwable caught) {
                                    th = caught;
                                    break requestFailed;
                                }
                            }
                            try {
                                CancelJoinRequestResult cancelJoinRequestResult = (CancelJoinRequestResult) objCancelJoinRequest;
                                Number communityIdNumber = cancelJoinRequestResult.communityId;
                                Number indexNumber = cancelJoinRequestResult.index;
                                Number typeNumber = cancelJoinRequestResult.type;
                                // All three numbers must be non-null for the local row to be
                                // removed. If any is null, for example type, the local delete is
                                // skipped and the run still counts as success.
                                if (communityIdNumber != null && indexNumber != null && typeNumber != null) {
                                    CommunityJoinRequestLocalDataSource communityJoinRequestLocalDataSource = (CommunityJoinRequestLocalDataSource) ServiceLocator7.get(communityJoinRequestRepository.localDataSourceProvider);
                                    // The local delete uses the community id from the server
                                    // reply, not the captured $communityId.
                                    long longValue = communityIdNumber.longValue();
                                    int indexValue = indexNumber.intValue();
                                    int typeValue = typeNumber.intValue();
                                    this.L$0 = null;
                                    this.L$1 = null;
                                    this.L$2 = null;
                                    this.L$3 = null;
                                    this.L$4 = null;
                                    this.L$5 = null;
                                    this.I$0 = spilledInt;
                                    this.label = 2;
                                    // The arguments go in the order index, type, community id. A
                                    // suspension here resumes at label 2.
                                    if (communityJoinRequestLocalDataSource.deleteJoinRequest(this, indexValue, typeValue, longValue) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                            } catch (Throwable caught) {
                                th = caught;
                                break requestFailed;
                            }
                        }
                        // Reaching here means the cancel and any local delete succeeded, so the
                        // outcome is Unit.
                        objInvoke = Unit.INSTANCE;
                        break outcomeReady;
                    }
                    // A throwable from the remote call, the reply parsing or the local delete is
                    // turned into a Result failure value instead of propagating.
                    objInvoke = MessagingHelpers2.wrapError(th);
                }
                Function0 function0 = this.$onSuccess;
                // onSuccess is only scheduled for a non-failure outcome; a failure skips directly
                // to the error handling below.
                if (!(objInvoke instanceof Result.Failure)) {
                    CoroutineContext dispatcher = Dispatchers.getDispatcher(false);
                    ViewModelSubscriber viewModelSubscriber = new ViewModelSubscriber(function0, null, 63);
                    this.L$0 = null;
                    // The outcome is saved in L$1 so the label-3 resume can run the same error
                    // check after the launch completes.
                    this.L$1 = objInvoke;
                    this.L$2 = null;
                    this.L$3 = null;
                    this.L$4 = null;
                    this.L$5 = null;
                    this.I$0 = 0;
                    this.label = 3;
                    if (CoroutineLauncher2.launch(this, dispatcher, viewModelSubscriber) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            Function1 function1 = this.$onFailure;
            // A non-null throwable means the outcome held an error; otherwise the method simply
            // returns Unit.
            Throwable thExtractError = ErrorExtractor.extract(objInvoke);
            if (thExtractError != null) {
                // Cancellation is rethrown rather than passed to onFailure, so cancelling the
                // coroutine is not reported as a failed request.
                if (thExtractError instanceof CancellationException) {
                    throw thExtractError;
                }
                Logger4.logError("CommunityJoinRequestRepository", "cancelCommunityJoinRequest: failed", thExtractError);
                Throwable exception;
                if (thExtractError instanceof Exception) {
                    exception = thExtractError;
                } else {
                    exception = null;
                }
                // Exceptions are passed on unchanged; any other Throwable, such as an Error, is
                // wrapped in a RuntimeException that keeps it as the cause.
                Throwable failure = exception == null ? new RuntimeException(thExtractError) : exception;
                CoroutineContext dispatcher = Dispatchers.getDispatcher(false);
                StateUpdater stateUpdater = new StateUpdater(failure, function1, null, 32);
                this.L$0 = null;
                this.L$1 = objInvoke;
                this.L$2 = null;
                this.L$3 = null;
                this.L$4 = null;
                this.L$5 = null;
                this.I$0 = 0;
                this.label = 4;
                // A suspension here resumes at label 4, which only finishes the coroutine.
                if (CoroutineLauncher2.launch(this, dispatcher, stateUpdater) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Anything still thrown, including the rethrown cancellation, leaves through rethrow
            // so checked throwables need no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast never checks the type, and the original throwable is
        // thrown as-is.
        throw (T) thrown;
    }
}
