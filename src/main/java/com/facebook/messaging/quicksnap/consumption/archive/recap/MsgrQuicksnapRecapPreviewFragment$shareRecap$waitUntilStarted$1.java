/*
 * Suspends a coroutine until the captured lifecycle owner's lifecycle is at least STARTED, then
 * completes with Unit. invokeSuspend is a two-state machine keyed on label. On first entry it may
 * check the lifecycle inline and return at once, or throw if the lifecycle is DESTROYED. Otherwise
 * it sets label to 1 and hands the wait to suspendWithStateAtLeastUnchecked. A later resume only
 * rethrows a failed result and returns Unit.
 */
package com.facebook.messaging.quicksnap.consumption.archive.recap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineFrame;
import app.messaging.CoroutineUtils;
import X.DispatcherHolder3;
import X.DispatcherRegistry;
import X.MainDispatchers;
import app.messaging.ResultUnwrapper2;
import app.messaging.StateCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.UiDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.WithLifecycleStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MsgrQuicksnapRecapPreviewFragment$shareRecap$waitUntilStarted$1 extends SuspendLambda implements Function1<Object, Object> {
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public int label;
    /**
     * Lifecycle owner whose state is awaited; create and invoke pass it to every fresh instance
     * they build.
     */
    public final LifecycleOwner $viewLifecycleOwner;

    public MsgrQuicksnapRecapPreviewFragment$shareRecap$waitUntilStarted$1(LifecycleOwner lifecycleOwner, CoroutineFrame continuation) {
        super(1, continuation);
        this.$viewLifecycleOwner = lifecycleOwner;
    }

    @Override // SuspendLambda
    public final CoroutineFrame create(CoroutineFrame continuation) {
        return new MsgrQuicksnapRecapPreviewFragment$shareRecap$waitUntilStarted$1(this.$viewLifecycleOwner, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Each call builds a new instance for the given continuation instead of reusing this one,
        // so every run starts at label 0.
        return new MsgrQuicksnapRecapPreviewFragment$shareRecap$waitUntilStarted$1(this.$viewLifecycleOwner, (CoroutineFrame) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Lifecycle lifecycle;
        Lifecycle.State state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0 means first run and 1 means resumed after the lifecycle wait suspended; any
        // other value is an illegal resume and throws.
        if (this.label != 0) {
            if (this.label != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            lifecycle = this.$viewLifecycleOwner.getLifecycle();
            state = Lifecycle.State.STARTED;
            UiDispatcher mainDispatcher = MainDispatchers.main;
            UiDispatcher immediateDispatcher = ((DispatcherHolder3) DispatcherRegistry.delegate).dispatcher;
            // When no dispatch is needed, the code is already on the immediate dispatcher's
            // thread, so the state can be read directly without switching threads.
            boolean isDispatchNeeded = immediateDispatcher.isDispatchNeeded(getContext());
            if (!isDispatchNeeded) {
                // DESTROYED is tested first because it orders below STARTED and can never advance,
                // so waiting would never finish.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new LifecycleDestroyedException((String) null);
                }
                // compareTo >= 0 accepts STARTED and RESUMED; for example a RESUMED lifecycle
                // returns Unit here without suspending.
                if (lifecycle.getCurrentState().compareTo(state) >= 0) {
                    return Unit.INSTANCE;
                }
            }
            StateCallback stateCallback = new StateCallback(13);
            // The spill fields are reset and label is set to 1 before the call, so a resume
            // through this object takes the label 1 branch.
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.I$0 = 0;
            this.I$1 = 0;
            this.Z$0 = isDispatchNeeded;
            this.label = 1;
            // If the helper finishes without suspending, control falls through to the final return
            // of Unit.
            if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, state, isDispatchNeeded, immediateDispatcher, stateCallback, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
