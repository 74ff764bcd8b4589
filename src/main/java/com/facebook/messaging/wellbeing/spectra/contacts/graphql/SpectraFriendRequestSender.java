/*
 * Sends three Spectra friend mutations over GraphQL: cancel a request by id, remove a connection,
 * and send a request by friend code. Each method is a hand-written suspend state machine keyed by
 * its own callType (10, 11 and 12), so a resumed continuation is reused only by the method that
 * created it. State 0 submits the mutation and may return COROUTINE_SUSPENDED, and state 1 picks
 * up the awaited result. Cancel and remove reduce the response to a Boolean that is false on any
 * error. Send returns a FriendRequestResult, either a success carrying the request id or a failure
 * carrying error details.
 */
package com.facebook.messaging.wellbeing.spectra.contacts.graphql;

import app.messaging.CancelFriendRequestResponse;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FriendRequestFailure;
import app.messaging.FriendRequestResult;
import app.messaging.FriendRequestSuccess;
import app.messaging.RequestExecutor;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlTree;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import app.messaging.RemoveFriendResponse;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.SendFriendRequestResponse;
import app.messaging.ServiceException;
import app.messaging.SuspendCallContinuationE;
import app.messaging.ThreadViewHelper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.SettableFuture;

import redex.$StoreFenceHelper;

/** Sends mutations to manage friend relationships: send request, cancel request, remove friend. */
public final class SpectraFriendRequestSender {

    public SpectraFriendRequestSender() {}

    /**
     * Returns Boolean.TRUE only when the response's success flag is true, Boolean.FALSE on an
     * unsuccessful response or an error, and COROUTINE_SUSPENDED while pending.
     */
    public final Object cancelFriendRequest(final FbUserSession fbUserSession, final String requestId,
                                            final Continuation continuation) {
        // Reuse needs both a matching callType and the sign bit on label; an own continuation
        // without that bit still gets a new wrapper.
        boolean isOwnContinuation = continuation instanceof SuspendCallContinuationE
                && ((SuspendCallContinuationE) continuation).callType == 10;
        SuspendCallContinuationE suspendCallContinuationE;
        block0: {
            if (isOwnContinuation) {
                suspendCallContinuationE = (SuspendCallContinuationE) continuation;
                int label = suspendCallContinuationE.label;
                int suspendedFlag = Integer.MIN_VALUE;
                if ((label & Integer.MIN_VALUE) != 0) {
                    // Clearing the bit restores the stored state; for example, Integer.MIN_VALUE +
                    // 1 becomes 1.
                    suspendCallContinuationE.label = label - suspendedFlag;
                    break block0;
                }
            }
            suspendCallContinuationE = new SuspendCallContinuationE(this, continuation, 10);
        }
        Object result = suspendCallContinuationE.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = suspendCallContinuationE.label;
        // Label 1 means the mutation already ran; a failed outcome is rethrown here, logged, and
        // reported as false.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            try {
                ResultUnwrapper2.throwOnFailure(result);
            } catch (Exception e) {
                Logger4.logError("SpectraFriendRequestSender", "Failed to cancel friend request", e);
                return false;
            }
        } else {
            // Not inside the try, so a failure arriving on first entry propagates instead of
            // returning false.
            ResultUnwrapper2.throwOnFailure(result);
            try {
                GraphQlQueryParamSet graphQlQueryParamSet = ThreadViewHelper.newQueryParamSet();
                Preconditions2.checkNotNullParam(requestId, 0);
                graphQlQueryParamSet.setParam("request_id", requestId);
                // The fetchers pass their params to fetchWithParams, but the mutations attach the
                // param set to the descriptor's params field before submitRequest.
                GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(
                                CancelFriendRequestResponse.class, "CancelSpectraFriendRequestMutation",
                                null, null, "fbandroid", -1710931250, 0, 610649908L, 610649908L,
                                false, true);
                ((GraphQlRequestFactory) graphQlRequestDescriptor).params = graphQlQueryParamSet;
                SettableFuture responseFuture = 
                        ContinuationHelper.submitRequest(graphQlRequestDescriptor, fbUserSession);
                // State 1 is stored before awaiting so that a resume reads the result instead of
                // resubmitting.
                SuspendCallContinuationE.resetState(suspendCallContinuationE, 1);
                result = RequestExecutor.await(responseFuture, suspendCallContinuationE);
                if (result == coroutineSingletons) return coroutineSingletons;
            } catch (Exception e) {
                Logger4.logError("SpectraFriendRequestSender", "Failed to cancel friend request", e);
                return false;
            }
        }

        try {
            TreeJNI response = (CancelFriendRequestResponse) ResultWrapper.getOrNull(result);
            // A null response and a false flag both count as failure, and both log a warning
            // rather than an error.
            boolean success = response != null && response.getBooleanValue(-1489366976);

            if (!success) {
                Logger4.logWarning("SpectraFriendRequestSender", "Cancel friend request mutation returned unsuccessful");
            }
            return success;
        } catch (Exception e) {
            Logger4.logError("SpectraFriendRequestSender", "Failed to cancel friend request", e);
            return false;
        }
    }

    /**
     * Same flow as cancelFriendRequest with callType 11. It submits the removal of connectionId
     * and returns the mutation's success flag as a Boolean, or false on any error.
     */
    public final Object removeFriend(final FbUserSession fbUserSession, final String connectionId,
                                     final Continuation continuation) {
        boolean isOwnContinuation = continuation instanceof SuspendCallContinuationE
                && ((SuspendCallContinuationE) continuation).callType == 11;
        SuspendCallContinuationE suspendCallContinuationE;
        block0: {
            if (isOwnContinuation) {
                suspendCallContinuationE = (SuspendCallContinuationE) continuation;
                int label = suspendCallContinuationE.label;
                int suspendedFlag = Integer.MIN_VALUE;
                if ((label & Integer.MIN_VALUE) != 0) {
                    suspendCallContinuationE.label = label - suspendedFlag;
                    break block0;
                }
            }
            suspendCallContinuationE = new SuspendCallContinuationE(this, continuation, 11);
        }
        Object result = suspendCallContinuationE.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = suspendCallContinuationE.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            try {
                ResultUnwrapper2.throwOnFailure(result);
            } catch (Exception e) {
                Logger4.logError("SpectraFriendRequestSender", "Failed to remove friend", e);
                return false;
            }
        } else {
            // As in the cancel path, a failure passed in on first entry escapes rather than
            // returning false.
            ResultUnwrapper2.throwOnFailure(result);
            try {
                GraphQlQueryParamSet graphQlQueryParamSet = ThreadViewHelper.newQueryParamSet();
                Preconditions2.checkNotNullParam(connectionId, 0);
                graphQlQueryParamSet.setParam("connection_id_to_remove", connectionId);
                GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(RemoveFriendResponse.class, "RemoveSpectraFriendMutation",
                                null, null, "fbandroid", -1211766313, 0, 3822205994L, 3822205994L,
                                false, true);
                ((GraphQlRequestFactory) graphQlRequestDescriptor).params = graphQlQueryParamSet;
                SettableFuture responseFuture = 
                        ContinuationHelper.submitRequest(graphQlRequestDescriptor, fbUserSession);
                SuspendCallContinuationE.resetState(suspendCallContinuationE, 1);
                result = RequestExecutor.await(responseFuture, suspendCallContinuationE);
                // A suspended await returns the sentinel; the resume continues at state 1 without
                // resubmitting.
                if (result == coroutineSingletons) return coroutineSingletons;
            } catch (Exception e) {
                Logger4.logError("SpectraFriendRequestSender", "Failed to remove friend", e);
                return false;
            }
        }

        try {
            TreeJNI response = (RemoveFriendResponse) ResultWrapper.getOrNull(result);
            // Success needs a non-null response with its flag set; otherwise a warning is logged
            // and false is returned.
            boolean success = response != null && response.getBooleanValue(-1772282458);

            if (!success) {
                Logger4.logWarning("SpectraFriendRequestSender", "Remove friend mutation returned unsuccessful");
            }
            return success;
        } catch (Exception e) {
            Logger4.logError("SpectraFriendRequestSender", "Failed to remove friend", e);
            return false;
        }
    }

    /**
     * Returns a FriendRequestSuccess, a FriendRequestFailure, or COROUTINE_SUSPENDED; exceptions
     * after the first entry's failure check become failures instead of propagating.
     */
    public final Object sendFriendRequest(final FbUserSession fbUserSession, final String friendCode,
                                          final Continuation continuation) {
        SuspendCallContinuationE cont;
        int label;
        // Reused only for callType 12 continuations with the sign bit set on label, and that bit
        // is then cleared.
        if (continuation instanceof SuspendCallContinuationE && (cont = (SuspendCallContinuationE) continuation).callType == 12
                && ((label = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new SuspendCallContinuationE(this, continuation, 12);
        }
        Object result = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        FriendRequestResult friendRequestResult;
        // Every exception path stores its exception in error and leaves block1 for the shared
        // failure handling below it. The success result and the no-id failure leave block0 instead
        // and skip that handling.
        block0: {
            Throwable error;
            FriendRequestFailure failure;
            block1: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    try {
                        // A failed awaited outcome on resume joins the exception path, so it
                        // becomes a FriendRequestFailure.
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break block1;
                    }
                } else {
                    // Outside the try, so a failure carried in on first entry propagates instead
                    // of becoming a FriendRequestFailure.
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        GraphQlQueryParamSet graphQlQueryParamSet = ThreadViewHelper.newQueryParamSet();
                        Preconditions2.checkNotNullParam(friendCode, 0);
                        graphQlQueryParamSet.setParam("friend_code", friendCode);
                        // As in the other mutations, the friend_code params are set on the
                        // descriptor before it is submitted.
                        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(SendFriendRequestResponse.class, "InitiateSpectraFriendRequestV2Mutation", null, null, "fbandroid", -1049715832, 0, 3862924991L, 3862924991L, false, true);
                        ((GraphQlRequestFactory) graphQlRequestDescriptor).params = graphQlQueryParamSet;
                        SettableFuture submitRequest = ContinuationHelper.submitRequest(graphQlRequestDescriptor, fbUserSession);
                        // State 1 is recorded before the await so that a resume skips straight to
                        // reading the response.
                        SuspendCallContinuationE.resetState(cont, 1);
                        result = RequestExecutor.await(submitRequest, cont);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break block1;
                    }
                }
                try {
                    GraphQlTree response = (SendFriendRequestResponse) ResultWrapper.getOrNull(result);
                    if (response != null) {
                        // A response without a request id is not a success; it falls through to
                        // the warning below.
                        String requestId = response.getCachedNullableString(248169594);
                        if (requestId != null) {
                            FriendRequestSuccess success = new FriendRequestSuccess();
                            friendRequestResult = success;
                            success.requestId = requestId;
                            break block0;
                        }
                    }
                    Logger4.logWarning("SpectraFriendRequestSender", "Friend request mutation returned no request id");
                    // This failure leaves errorCode and errorMessage null, which separates it from
                    // exception failures, whose fields come from the error.
                    failure = new FriendRequestFailure();
                    friendRequestResult = failure;
                    failure.errorCode = null;
                    failure.errorMessage = null;
                    break block0;
                } catch (Exception e) {
                    error = e;
                }
            }
            Logger4.logError("SpectraFriendRequestSender", "Failed to send friend request", error);
            // A ServiceException contributes its error code through String.valueOf; any other
            // exception is described by CollectionFactory.describe. The message may be null.
            String details = error instanceof ServiceException
                    ? String.valueOf(((ServiceException) error).error.code)
                    : CollectionFactory.describe(error);
            String message = error.getMessage();
            failure = new FriendRequestFailure();
            friendRequestResult = failure;
            failure.errorCode = details;
            failure.errorMessage = message;
        }
        // The volatile write orders the stores to the result's fields before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return friendRequestResult;
    }

    /**
     * The int argument is ignored; this builds the same sender as the no-arg constructor.
     */
    public SpectraFriendRequestSender(int i) {}
}
