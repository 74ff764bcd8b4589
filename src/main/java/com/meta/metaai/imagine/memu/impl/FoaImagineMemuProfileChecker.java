/*
 * Suspending check that runs a GraphQL profile query and reads one boolean from its result,
 * written as a coroutine state machine. On first entry it builds the request with a zero cache age
 * and a configured network timeout, then awaits it. If the await suspends, the call returns
 * COROUTINE_SUSPENDED and later re-enters with the query result. A success yields a boxed Boolean,
 * a ConsentFailure yields a wrapped failure object, and any other result throws.
 */
package com.meta.metaai.imagine.memu.impl;

import app.messaging.SharedUtils;
import app.messaging.AppHelpers;
import app.messaging.IntArrayBlock111;
import app.messaging.ConsentFailure;
import app.messaging.ProfileQueryProvider;
import app.messaging.FeatureGate2;
import app.messaging.ImagineMediaMapper;
import app.messaging.ViewModelCallContinuation;
import app.messaging.TitleProvider;
import app.messaging.GraphQlResult;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.GraphQlExecutor;
import kotlin.coroutines.Continuation;
import app.messaging.GraphQlRequest3;
import app.messaging.ConfigResolver;
import app.messaging.CoroutineQueryAwaiter;
import app.messaging.GraphQlSuccess;
import app.messaging.GraphQlTree;

import com.facebook.graphservice.tree.TreeJNI;

public final class FoaImagineMemuProfileChecker {
    public FoaImagineMemuProfileChecker() {}

    public Object checkMemuProfile(TitleProvider titleProvider, Continuation continuation) {
        ViewModelCallContinuation callContinuation;
        int label;
        // Reuses the caller's continuation only when it has $t 6, the value this method creates it
        // with, and the label's top bit is set; that bit is then cleared. Otherwise the caller is
        // wrapped in a fresh continuation at state 0.
        if (continuation instanceof ViewModelCallContinuation && (callContinuation = (ViewModelCallContinuation) continuation).$t == 6 && ((label = callContinuation.savedArguments) & Integer.MIN_VALUE) != 0) {
            callContinuation.savedArguments = label - Integer.MIN_VALUE;
        } else {
            callContinuation = new ViewModelCallContinuation(this, continuation, 6);
        }
        Object result = callContinuation.handleInvocation;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first entry and state 1 is the resume after the await; handleInvocation
        // holds the value it resumed with.
        int state = callContinuation.savedArguments;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.resumeBeforeInvokeError();
            }
            // On resume, a failed await is thrown here before the result is cast.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Preconditions2.checkNotNull(titleProvider);
            GraphQlExecutor graphQlExecutorDef = ConfigResolver.executorFor(titleProvider);
            GraphQlRequest3 graphqlRequest = ProfileQueryProvider.get().createRequest();
            graphqlRequest.setMaxToleratedCacheAgeMs(0L);
            graphqlRequest.setNetworkTimeoutSeconds(FeatureGate2.networkTimeoutSeconds());
            // The label must be 1 before awaiting, so that a later resume takes the state-1
            // branch.
            ViewModelCallContinuation.setLabel(callContinuation, 1);
            result = CoroutineQueryAwaiter.awaitQueryResultDefault(graphQlExecutorDef, graphqlRequest, callContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphQlResult graphQlResult = (GraphQlResult) result;
        if (graphQlResult instanceof GraphQlSuccess) {
            GraphQlTree graphTree = SharedUtils.unwrapGraphTree(graphQlResult);
            // A missing tree and a missing nested object both lead to false below.
            TreeJNI obj = graphTree != null ? graphTree.getCachedNullableTree(-1563440934, IntArrayBlock111.class, -1678903145) : null;
            return AppHelpers.wrapBoolean(obj == null ? false : obj.getBooleanValue(-298948817));
        }
        // Any result other than success or ConsentFailure throws.
        if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineUtils.noWhenBranchMatchedError();
        }
        return ConsentFailure.of(ImagineMediaMapper.toGraphQLFailure(graphQlResult));
    }

    /**
     * The int argument is ignored.
     */
    public FoaImagineMemuProfileChecker(int i) {}
}
