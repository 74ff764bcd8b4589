/*
 * Sends a GraphQL mutation that records an intervention outcome for one attachment of a message,
 * and returns the boolean the server puts in the response. It runs as a resumable suspend step. On
 * first entry (label 0) it builds the input, fires the request through the holder's client and
 * awaits the future. If that suspends, it returns COROUTINE_SUSPENDED and is later re-entered with
 * label 1, which skips straight to reading the response.
 */
package com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo.remote;

import X.ArgChecker;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.GraphQlCallInputBuilder;
import X.GraphQlMutationRequest;
import X.GraphQlMutations;
import X.GraphQlParams;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import X.GraphServicesHolder;
import app.messaging.MessengerUtils;
import X.MutationResponse;
import app.messaging.Preconditions2;
import app.messaging.RemoteCallContinuation;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.StringTable;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.SettableFuture;

public final class MediaInterventionTypeRemoteDataSource {
    public GraphServicesHolder graphServices;

    public static Object updateMediaInterventionType(MediaInterventionTypeRemoteDataSource source, String messageId,
            String fbid, String outcome, Continuation continuation) {
        RemoteCallContinuation cont;
        int label;
        // Resume the caller's continuation when it belongs to this call, otherwise start a new one
        if (continuation instanceof RemoteCallContinuation && (cont = (RemoteCallContinuation) continuation).kind == 3
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new RemoteCallContinuation(source, continuation, 3);
        }
        Object suspendResult = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.newIllegalStateException();
            }
            ResultUnwrapper2.throwIfFailure(suspendResult);
        } else {
            ResultUnwrapper2.throwIfFailure(suspendResult);
            // The same 0/1 value from the argument check goes into the descriptor twice: once as
            // an int and once as the boolean `flag != 0`.
            int flag = ArgChecker.checkParams(1, fbid, outcome) ? 1 : 0;
            Preconditions2.checkParam(messageId, 2);
            GraphQlCallInputBuilder input = GraphQlRequestFactory.createInput(GraphQlCallInput.inputFactory, fbid, "attachment_fbid");
            GraphQlCallInputBuilder.setString(input, outcome, StringTable.get(147));
            GraphQlMutationRequest request = GraphQlMutations.create(GraphQlParams.withStringInput(input, messageId, "message_id"),
                    new GraphQlRequestDescriptor(MutationResponse.class, "MessengerUpdateServerMediaInterventionTypeMutation", null,
                    null, "fbandroid", 499825189, flag, 3121455433L, 3121455433L, flag != 0, true));
            request.mode = 2;
            SettableFuture future = MessengerUtils.fetchGraphQlResult(request, source.graphServices.client);
            // Moving to state 1 before awaiting means that, if the await suspends, the re-entry
            // lands in the branch that only checks for failure and then reads the response.
            RemoteCallContinuation.resetLocals(cont, 1);
            suspendResult = RequestExecutor.await(future, cont);
            // Returning the marker hands control back to the caller; the response is delivered
            // later through the continuation.
            if (suspendResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        TreeJNI response = (TreeJNI) ResultWrapper.unwrap(suspendResult);
        // A null tree, or one without the payload field, ends in an IllegalStateException rather
        // than a false result.
        if (response == null || !response.hasFieldValue(-1154659051)) {
            throw CollectionFactory.newIllegalStateException("messenger_update_server_media_intervention_type returned no payload");
        }
        return response.getBooleanValue(-1154659051);
    }
}
