/*
 * Runs a GraphQL mutation that creates an E2EE metadata thread with a contact and returns the
 * server thread key as a boxed long, or throws when the response has no usable key. The one static
 * method is a resumable suspend function. On first entry it builds and sends the request, saves
 * the contact id in its continuation and awaits the future. If the await suspends, the coroutine
 * machinery later calls the method again with label 1 and the awaited result, and both paths then
 * parse the same response.
 */
package com.facebook.messaging.homebase.onboarding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import app.messaging.CreateE2eeMetadataThreadPayload;
import app.messaging.CreateE2eeMetadataThreadResponse;
import app.messaging.FutureAwaiter;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlMutationRequest;
import app.messaging.GraphQlParams;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlResults;
import app.messaging.GraphQlTree;
import app.messaging.LongParser;
import app.messaging.MessagingHelpers;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SharedSuspendContinuation;
import app.messaging.SuspendContinuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

public final class HomebaseOneToOneThreadCreator$Companion {
    public HomebaseOneToOneThreadCreator$Companion() {}

    public static final Object createE2eeMetadataThread(FbUserSession session, HomebaseOneToOneThreadCreator$Companion companion,
            SuspendContinuation continuation, long contactFbid) {
        SharedSuspendContinuation state;
        int pendingLabel;
        // The caller's continuation is reused only when it is this method's own state object (kind
        // 3) and its label has the sign bit set, which marks a resume. Clearing that bit restores
        // the real label. Any other continuation is wrapped in a fresh state object.
        if (continuation instanceof SharedSuspendContinuation && (state = (SharedSuspendContinuation) continuation).$t == 3
                && ((pendingLabel = state.label) & 0x80000000) != 0) {
            state.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            state = new SharedSuspendContinuation(companion, continuation, 3);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Label 0 is the first entry and label 1 is a resume after the await, where a failed
        // result is rethrown. Any other label is invalid.
        if (label != 0) {
            if (label != 1) {
                throw app.messaging.ExceptionFactory.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            GraphQlQueryParamSet params = GraphQlParams.newParamSet(result);
            // The contact id is sent as a decimal string.
            params.A06("contact_id", String.valueOf(contactFbid));
            GraphQlMutationRequest request = GraphQlRequestFactory.create(params,
                    new GraphQlRequestDescriptor(CreateE2eeMetadataThreadResponse.class, "HomebaseCreateE2EEMetadataThreadMutation", null, null, "fbandroid",
                    -1821790299, 0, 467697257L, 467697257L, false, true));
            request.setCacheable(false);
            request.retryPolicy = 2;
            SettableFuture future = GraphQlExecutor.mutate(request, session);
            state.L$0 = null;
            state.L$1 = null;
            state.J$0 = contactFbid;
            // Label 1 is set before awaiting so that a resume takes the branch that skips sending
            // the request again.
            state.label = 1;
            result = FutureAwaiter.await(future, state);
            // If the await suspends, the marker goes back up to the caller. Otherwise the result
            // is already there and parsing continues inline.
            if (result == suspended) {
                return suspended;
            }
        }
        // Every step of the walk from response tree to payload to string field can yield null. A
        // null at any step, a string that is not a base-10 long, or a key of zero or less falls
        // through to the exception below. For example, "0" parses but fails the positive check,
        // while "12a" fails parsing.
        GraphQlTree responseTree = (GraphQlTree) GraphQlResults.getTree(result);
        if (responseTree != null) {
            GraphQlTree payloadTree = MessagingHelpers.getTreeField(responseTree, CreateE2eeMetadataThreadPayload.class, 819222239, -1578235280);
            if (payloadTree != null) {
                String cachedNullableString = payloadTree.getCachedNullableString(-1184643414);
                if (cachedNullableString != null) {
                    Number threadKeyNumber = LongParser.parseLongOrNull(cachedNullableString, 10);
                    if (threadKeyNumber != null) {
                        long threadKey = threadKeyNumber.longValue();
                        if (threadKey > 0L) {
                            return CollectionFactory.boxLong(threadKey);
                        }
                    }
                }
            }
        }
        throw RuntimeHelpers.newIllegalStateException("messenger_create_e2ee_metadata_thread returned no valid thread key");
    }

    public HomebaseOneToOneThreadCreator$Companion(int marker) {}
}
