/*
 * Coroutine body that waits 1000L through DelayHelper, then runs
 * AudienceSheetHolder.runHoldNuxReaction once the owner's lifecycle is at least RESUMED. label
 * records the resume point: 0 starts, 1 continues after the delay, 2 finishes after the lifecycle
 * wait. When no dispatch is needed it checks the lifecycle inline and runs the reaction directly;
 * otherwise it hands an ActionReceiver3 for the holder to
 * WithLifecycleStateKt.suspendWithStateAtLeastUnchecked.
 */
package com.facebook.messaging.quicksnap.consumption.viewer.singlestack;

import kotlin.jvm.functions.Function2;
import app.messaging.ActionReceiver3;
import app.messaging.AudienceSheetHolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.DispatcherHolder3;
import app.messaging.DispatcherSource;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.WorkerPool;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.WithLifecycleStateKt;

import kotlin.Unit;

public final class MsgrInstantsSingleStackContainerFragment$holdNUXReactionStep$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Slots for values kept across suspension; all are reset before the step-2 wait, with Z$0
     * holding whether a dispatch was needed.
     */
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public int label;
    public final LifecycleOwner $owner;
    public final AudienceSheetHolder this$0;

    public MsgrInstantsSingleStackContainerFragment$holdNUXReactionStep$1(LifecycleOwner owner, AudienceSheetHolder audienceSheetHolder, Continuation continuation) {
        super(2, continuation);
        $owner = owner;
        this$0 = audienceSheetHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same owner and holder, so label begins at 0.
        return new MsgrInstantsSingleStackContainerFragment$holdNUXReactionStep$1(this.$owner, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs the bound instance from step 0 with Unit as its input.
        return ((MsgrInstantsSingleStackContainerFragment$holdNUXReactionStep$1) CoroutineUtils.bindSuspendCall(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // label is set before delaying so that a resume continues at step 1.
                ResultUnwrapper2.throwOnFailure(obj);
                this.label = 1;
                if (DelayHelper.delay(this, 1000L) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUnwrapper2.throwOnFailure(obj);
                break;
            case 2:
                ResultUnwrapper2.throwOnFailure(obj);
                // Step 2 resumes after the lifecycle wait has run the receiver, so only completion
                // remains.
                return Unit.INSTANCE;
            default:
                throw CoroutineUtils.createIllegalStateException();
        }
        Lifecycle lifecycle = this.$owner.getLifecycle();
        AudienceSheetHolder audienceSheetHolder = this.this$0;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        CoroutineDispatcher defaultDispatcher = WorkerPool.dispatcher;
        CoroutineDispatcher dispatcher = ((DispatcherHolder3) DispatcherSource.holder).dispatcher;
        boolean dispatchNeeded = dispatcher.isDispatchNeeded(getContext());
        // The inline check is taken only when the dispatcher needs no dispatch for the current
        // context; otherwise the state check happens through the suspending call.
        if (!dispatchNeeded) {
            // A destroyed owner can never reach RESUMED, so this throws instead of waiting.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                throw new LifecycleDestroyedException(null);
            }
            // Lifecycle.State is ordered, so >= RESUMED matches RESUMED only; e.g. STARTED falls
            // through to the suspending path.
            if (lifecycle.getCurrentState().compareTo(state) >= 0) {
                AudienceSheetHolder.runHoldNuxReaction(audienceSheetHolder);
                return Unit.INSTANCE;
            }
        }
        ActionReceiver3 receiver = new ActionReceiver3(this.this$0, 2);
        L$0 = null;
        L$1 = null;
        L$2 = null;
        L$3 = null;
        I$0 = 0;
        I$1 = 0;
        Z$0 = dispatchNeeded;
        this.label = 2;
        // Suspends until the state is reached, then runs the receiver on the dispatcher; it fails
        // with LifecycleDestroyedException if the owner is destroyed first.
        if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, state, dispatchNeeded, dispatcher, receiver, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
