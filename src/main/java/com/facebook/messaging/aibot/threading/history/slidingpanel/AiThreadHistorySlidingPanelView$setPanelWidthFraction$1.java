/*
 * Switches to the dispatcher returned by _1QC.A02(), runs a PanelWidthSetter built from the view
 * and the fraction there, and then finishes with Unit. create copies the view and the fraction
 * into a fresh instance for each new coroutine. invoke builds that instance through
 * CoroutineUtils.create and runs its first step. invokeSuspend is a two-state machine driven by
 * label.
 */
package com.facebook.messaging.aibot.threading.history.slidingpanel;

import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import X.PanelWidthSetter;
import X._1QC;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AiThreadHistorySlidingPanelView$setPanelWidthFraction$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the context switch and 1 once withContext has been entered; invokeSuspend
     * rejects any other value.
     */
    public int label;
    public final AiThreadHistorySlidingPanelView view;
    public final float fraction;

    public AiThreadHistorySlidingPanelView$setPanelWidthFraction$1(final AiThreadHistorySlidingPanelView view, final Continuation continuation, final float fraction) {
        super(2, continuation);
        this.view = view;
        this.fraction = fraction;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final AiThreadHistorySlidingPanelView view = this.view;
        final float fraction = this.fraction;
        return new AiThreadHistorySlidingPanelView$setPanelWidthFraction$1(view, continuation, fraction);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((AiThreadHistorySlidingPanelView$setPanelWidthFraction$1) CoroutineUtils.create(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // A resume at label 1 only rethrows a failure carried back from withContext; with no
        // failure, the work is done and Unit is returned.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalStateError();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            final CoroutineDispatcher dispatcher = _1QC.A02();
            final AiThreadHistorySlidingPanelView view = this.view;
            final float fraction = this.fraction;
            final PanelWidthSetter panelWidthSetter = new PanelWidthSetter(view, null, fraction, 1);
            // The label moves to 1 before the call, so that if withContext suspends, the next
            // invokeSuspend takes the resume branch instead of starting the block a second time.
            this.label = 1;
            if (CoroutineLauncher2.withContext(this, dispatcher, panelWidthSetter) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
