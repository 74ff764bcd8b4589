/*
 * Suspend lambda taking a boolean that starts the next request attempt by calling
 * MDCoreRetryManager.attemptRequest with all the captured values. The boolean, stored in Z$0,
 * picks the attempt number passed on: false continues the count and true restarts it at 1. The
 * body has no suspension point, so only label 0 is valid.
 */
package com.meta.mdcore.retry;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.messaging.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import kotlin.Result;
import app.messaging.PolicySelector;
import app.messaging.RetryController;
import app.messaging.RetryPolicy2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SyncRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MDCoreRetryManager$attemptRequestBlocking$1$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set from the first argument in create and read once in invokeSuspend.
     */
    public boolean Z$0;
    public int label;
    /**
     * The attempt number of the attempt that produced this lambda; the next one gets this plus one
     * unless the count is restarted.
     */
    public final int $attemptCount;
    public final SyncRequest $request;
    public final CoroutineScope $scope;
    public final RetryController $controller;
    public final RetryPolicy2 $overridePolicy;
    public final PolicySelector $policySelector;
    public final Boolean $retryEnabled;
    public final Function1 $onSuccess;
    public final Function1 $onFailure;

    public MDCoreRetryManager$attemptRequestBlocking$1$1$1(RetryController retryController, RetryPolicy2 retryPolicy2, PolicySelector policySelector, SyncRequest syncRequest, Boolean bool, Continuation continuation, Function1 function1, Function1 function12, CoroutineScope coroutineScope2, int i) {
        super(2, continuation);
        this.$controller = retryController;
        this.$overridePolicy = retryPolicy2;
        this.$policySelector = policySelector;
        this.$request = syncRequest;
        this.$retryEnabled = bool;
        this.$onSuccess = function1;
        this.$onFailure = function12;
        this.$scope = coroutineScope2;
        this.$attemptCount = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MDCoreRetryManager$attemptRequestBlocking$1$1$1 attemptLambda = new MDCoreRetryManager$attemptRequestBlocking$1$1$1(this.$controller, this.$overridePolicy, this.$policySelector, this.$request, this.$retryEnabled, continuation, this.$onSuccess, this.$onFailure, this.$scope, this.$attemptCount);
        attemptLambda.Z$0 = CollectionUtils2.asBoolean(obj);
        return attemptLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // The object from CoroutineUtils.createCoroutine is cast back to this lambda type and run
        // at once with Unit as its resume value.
        return ((MDCoreRetryManager$attemptRequestBlocking$1$1$1) CoroutineUtils.createCoroutine(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.Z$0;
        if (this.label != 0) {
            throw CoroutineUtils.illegalStateError();
        }
        // A failure value handed in is rethrown before the next attempt starts.
        ResultKt.throwOnFailure(obj);
        // For example with $attemptCount 2, Z$0 false passes 3 and Z$0 true passes 1.
        MDCoreRetryManager.attemptRequest(this.$controller, this.$overridePolicy, this.$policySelector, this.$request, this.$retryEnabled, this.$onSuccess, this.$onFailure, this.$scope, !z ? this.$attemptCount + 1 : 1);
        return Unit.INSTANCE;
    }
}
