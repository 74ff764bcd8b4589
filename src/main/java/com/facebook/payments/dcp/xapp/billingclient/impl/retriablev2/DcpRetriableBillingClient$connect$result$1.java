/*
 * Suspendable block that runs a single connect attempt: it stores the requested product type on
 * the client's connection manager, asks that manager to connect, and wraps the returned
 * PaymentCallback with Unit in a ResultPair. create builds a new instance bound to the same client
 * and product type, and invoke always goes through create, so every invocation starts from label 0
 * on its own object.
 */
package com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2;

import app.messaging.CoroutineUtils;
import app.messaging.PaymentCallback;
import app.messaging.Preconditions2;
import app.messaging.ResultPair;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DcpRetriableBillingClient$connect$result$1 extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Step counter of the state machine: 0 means not started, 1 means waiting for
     * connectionManager.connect to resume with its result.
     */
    public int label;
    public final DcpRetriableBillingClient this$0;
    public final String $productType;

    public DcpRetriableBillingClient$connect$result$1(DcpRetriableBillingClient client, String productType, Continuation continuation) {
        super(1, continuation);
        this$0 = client;
        $productType = productType;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        DcpRetriableBillingClient client = this$0;
        String productType = $productType;
        return new DcpRetriableBillingClient$connect$result$1(client, productType, continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((DcpRetriableBillingClient$connect$result$1) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only labels 0 and 1 exist, so any other value means the object was resumed in an
                // impossible state.
                throw CoroutineUtils.illegalState();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineConnectionManager manager = this$0.connectionManager;
            String productType = $productType;
            Preconditions2.checkNotNull(productType);
            // The product type is written before connect is called, so the connection attempt
            // started on the next lines runs after the manager already holds it.
            manager.productType = productType;
            CoroutineConnectionManager connectingManager = this$0.connectionManager;
            // The label is set before calling connect so that, if connect suspends, the resumed
            // call takes the label-1 branch and treats the resume value as the callback.
            this.label = 1;
            result = connectingManager.connect(this);
            if (result == suspended) {
                return suspended;
            }
        }
        // Reached either directly, when connect returned without suspending, or on resumption at
        // label 1; in both cases result holds the callback.
        PaymentCallback callback = (PaymentCallback) result;
        Unit unit = Unit.INSTANCE;
        return new ResultPair(callback, unit);
    }
}
