/*
 * A suspend lambda run during IAP startup. It sends an ALL_PRODUCTS sync request for the captured
 * session id through the sync controller held by TagSource and waits for the result. It then
 * passes that result, together with the init listener, the answered flag and the user-scoped cache
 * delegate, to TagSource.handleResult. The captured values live in final fields, and L$0 to L$3
 * carry them across the single suspend point so the resumed run can reload them.
 */
package com.facebook.payments.dcp.xapp.controller.init;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ActionBinder2;
import app.messaging.CoroutineUtils;
import app.messaging.LazyValue4;
import X.NhgHolder;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.SyncRequest;
import X.TagSource;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class IapStartupController$startup$3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    /**
     * 0 before the sync call and 1 after it; any other value throws.
     */
    public int label;
    public final TagSource this$0;
    public final String $uplSessionId;
    public final AtomicBoolean $answered;
    public final ActionBinder2 $initListener;
    public final LazyValue4 $userScopedCache$delegate;

    public IapStartupController$startup$3(
            TagSource syncController,
            ActionBinder2 initListener,
            String uplSessionId,
            AtomicBoolean answered,
            LazyValue4 userScopedCacheDelegate,
            Continuation continuation
    ) {
        super(2, continuation);
        this$0 = syncController;
        $uplSessionId = uplSessionId;
        $answered = answered;
        $initListener = initListener;
        $userScopedCache$delegate = userScopedCacheDelegate;
    }

    /**
     * Builds a fresh instance with the same captured values bound to a new completion; the first
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object o, Continuation completion) {
        TagSource syncController = this$0;
        String uplSessionId = $uplSessionId;
        AtomicBoolean answered = $answered;
        ActionBinder2 initListener = $initListener;
        LazyValue4 userScopedCacheDelegate = $userScopedCache$delegate;
        return new IapStartupController$startup$3(syncController, initListener, uplSessionId, answered,
                userScopedCacheDelegate, completion);
    }

    /**
     * Obtains the instance for this scope and completion through castSuspend and starts it at its
     * first state with Unit as input.
     */
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((IapStartupController$startup$3) CoroutineUtils.castSuspend(continuation, coroutineScope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LazyValue4 userScopedCacheDelegate;
        ActionBinder2 initListener;
        TagSource syncController;
        AtomicBoolean answered;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            // On resume the locals are restored from the same slots they were saved to below.
            userScopedCacheDelegate = (LazyValue4) L$3;
            initListener = (ActionBinder2) L$2;
            syncController = (TagSource) L$1;
            answered = (AtomicBoolean) L$0;
            ResultUnwrapper2.throwOnFailure(object);
        } else {
            ResultUnwrapper2.throwOnFailure(object);
            answered = $answered;
            syncController = this$0;
            initListener = $initListener;
            userScopedCacheDelegate = $userScopedCache$delegate;
            IapSyncController controller = syncController.syncController;
            String uplSessionId = $uplSessionId;
            SyncRequest request = new SyncRequest();
            request.requestType = "ALL_PRODUCTS";
            request.sessionId = uplSessionId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Locals do not survive the return of the suspended marker, so they are saved in
            // fields first.
            L$0 = answered;
            L$1 = syncController;
            L$2 = initListener;
            L$3 = userScopedCacheDelegate;
            this.label = 1;
            object = controller.sync(request, this);
            if (object == suspended) {
                return suspended;
            }
        }

        // Reached on both the synchronous path and the resumed path, so each run hands its result
        // over exactly once.
        TagSource.handleResult(
                syncController,
                (NhgHolder) object,
                initListener,
                answered,
                userScopedCacheDelegate);
        return Unit.INSTANCE;
    }
}
