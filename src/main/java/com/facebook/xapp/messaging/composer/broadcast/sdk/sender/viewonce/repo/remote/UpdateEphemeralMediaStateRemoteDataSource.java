/*
 * Sends the UpdateEphemeralMediaStateMutation GraphQL request with a message id and a state
 * string, waits for the response without blocking, and checks a success flag in it. The method
 * keeps its own continuation state, so it can suspend while awaiting the future and resume in the
 * label 1 branch. A missing response, a missing result tree or a false flag logs a warning and
 * throws. A successful run returns Unit. The repository coroutine calls this method and catches
 * exceptions from it.
 */
package com.facebook.xapp.messaging.composer.broadcast.sdk.sender.viewonce.repo.remote;

import app.messaging.ArgChecker;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaitHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import app.messaging.GraphQLTreeNode;
import app.messaging.GraphQlInputs;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlUtil;
import app.messaging.Logger4;
import app.messaging.MessagingUtils;
import app.messaging.MessengerUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.StringTable8;
import app.messaging.SuspendCallContinuation;
import app.messaging.UiHelpers;
import app.messaging.UpdateEphemeralMediaStateMutationResponse;
import app.messaging.UpdateEphemeralMediaStateResultTree;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;

/**
 * Holds the session used to issue the mutation; there is no constructor logic.
 */
public final class UpdateEphemeralMediaStateRemoteDataSource {
    /**
     * Passed to createSettableFuture for every request, so it must be set before
     * updateEphemeralMediaState runs.
     */
    public FbUserSession userSession;

    /**
     * Returns COROUTINE_SUSPENDED while awaiting, or Unit once the response confirms success.
     */
    public final Object updateEphemeralMediaState(String messageId, String ephemeralMediaState, Continuation $completion) {
        SuspendCallContinuation $continuation;
        int savedLabel;
        // Resume with the caller's continuation when it belongs to this call, else start a new one.
        if ($completion instanceof SuspendCallContinuation && ($continuation = (SuspendCallContinuation) $completion).typeId == 7 && ((savedLabel = $continuation.label) & 0x80000000) != 0) {
            // The high bit marks re-entry; subtracting Integer.MIN_VALUE clears it, for example
            // 0x80000001 becomes 1.
            $continuation.label = savedLabel - Integer.MIN_VALUE;
        } else {
            $continuation = new SuspendCallContinuation(this, $completion, 7);
        }
        // On resume this holds the value delivered by the awaited future.
        Object object = $continuation.savedValue4;
        CoroutineSingletons object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = $continuation.label;
        TreeJNI resultTree = null;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an illegal state.
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(object);
        } else {
            GraphQlQueryParamSet graphQlQueryParamSet = GraphQlUtil.createParamSet(object);
            // A single 0-or-1 value from ArgChecker.checkEnabled is used twice in the descriptor,
            // once as an int and once as a boolean.
            int enabledFlag = ArgChecker.checkEnabled(1, ephemeralMediaState, messageId) ? 1 : 0;
            // Adds the state as one input and the message id under the key message_id in the same
            // parameter set.
            MessengerUtils.setGraphQlInput(GraphQlInputs.create(GraphQlCallInput.inputFactory, ephemeralMediaState, StringTable8.get(35)), graphQlQueryParamSet, messageId, "message_id");
            SettableFuture settableFuture = UiHelpers.createSettableFuture(GraphQlRequestFactory.createGraphQlRequest(graphQlQueryParamSet,
                    new GraphQlRequestDescriptor(UpdateEphemeralMediaStateMutationResponse.class, "UpdateEphemeralMediaStateMutation", null, null, "fbandroid", 2026858801, enabledFlag,
                    749400280L, 749400280L, enabledFlag != 0, true)), this.userSession);
            // The saved slots are cleared because nothing needs to survive the suspension except
            // the label.
            $continuation.savedValue1 = null;
            $continuation.savedValue2 = null;
            $continuation.savedValue3 = null;
            // Label 1 makes the resume path skip building the request again.
            $continuation.label = 1;
            object = CoroutineAwaitHelper.await(settableFuture, $continuation);
            // A suspended await returns here; the future's completion will call this method again
            // through the continuation.
            if (object == object2) {
                return object2;
            }
        }
        // When getData yields null, resultTree stays null and the check below fails.
        GraphQLTreeNode response = (GraphQLTreeNode) ResultWrapper.getData(object);
        if (response != null) {
            resultTree = response.getCachedNullableTree(309070581, UpdateEphemeralMediaStateResultTree.class, -411987457);
        }
        // The request fails when no result tree was returned or readFlag reports false for it.
        if (resultTree == null || !MessagingUtils.readFlag(resultTree)) {
            Logger4.logWarning("UpdateEphemeralMediaStateRemoteDataSource", "execute: mutation returned success=false");
            throw ExceptionFactory.create("Mutation returned success=false");
        }
        // Reached only when the flag was read as true.
        return Unit.INSTANCE;
    }
}
