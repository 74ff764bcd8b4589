/*
 * A suspend lambda that runs preFetchData for the captured purchase type, controller, purchase
 * params and product id. It then passes preFetchData's result to a Function1 callback, which
 * arrives as the lambda's argument through create. L$0 holds the callback on entry and L$1 keeps
 * it across the suspend point. The callback is therefore called once, whether preFetchData
 * finishes at once or after resuming.
 */
package com.facebook.payments.dcp.xapp.controller.prefetch;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.ProductDetails;
import X.PurchaseType;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IapPrefetchDataController$preFetchData$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public int label;
    public final IapPrefetchDataController this$0;
    public final PurchaseType $purchaseType;
    public final String $productId;
    public final ProductDetails $purchaseParams;

    public IapPrefetchDataController$preFetchData$1(
            PurchaseType purchaseType,
            IapPrefetchDataController vessel,
            ProductDetails purchaseParams,
            String productId,
            Continuation continuation
    ) {
        super(2, continuation);
        this$0 = vessel;
        $purchaseType = purchaseType;
        $productId = productId;
        $purchaseParams = purchaseParams;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        IapPrefetchDataController vessel = this$0;
        PurchaseType purchaseType = $purchaseType;
        String productId = $productId;
        ProductDetails purchaseParams = $purchaseParams;
        // The argument is stored in L$0 and read as the Function1 callback when the lambda starts.
        IapPrefetchDataController$preFetchData$1 n =
                new IapPrefetchDataController$preFetchData$1(purchaseType, vessel, purchaseParams, productId, completion);
        n.L$0 = o;
        return n;
    }

    @Override
    public Object invoke(Object res, Object completion) {
        return ((IapPrefetchDataController$preFetchData$1) CoroutineUtils.castSuspend(completion, res, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Read before the label check; on resume it is replaced by the copy kept in L$1.
        Function1 res = (Function1) L$0;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            res = (Function1) L$1;
            ResultUnwrapper2.throwOnFailure(o);
        } else {
            ResultUnwrapper2.throwOnFailure(o);
            IapPrefetchDataController vessel = this$0;
            PurchaseType purchaseType = $purchaseType;
            String productId = $productId;
            ProductDetails purchaseParams = $purchaseParams;
            // The callback moves from L$0 to L$1 before the call, so the resume path finds it in
            // the slot it reads.
            L$0 = null;
            L$1 = res;
            this.label = 1;
            o = IapPrefetchDataController.preFetchData(purchaseType, vessel, purchaseParams, productId, this);
            if (o == suspended) {
                return suspended;
            }
        }

        // The callback receives whatever preFetchData produced, without any check.
        res.invoke(o);
        return Unit.INSTANCE;
    }
}
