/*
 * Suspendable effect with two outcomes. If the PIN is complete and not in error, it hides the
 * keyboard and stops. Otherwise, when auto focus and enabled are both true, it waits on an
 * animation, then releases $focusRequester and calls onDismissed on $keyboard. label records the
 * resume point: 0 for a fresh run, 1 after the animation wait. create copies the captured flags
 * and references into a fresh instance bound to a new continuation, and invoke runs that copy from
 * the start with Unit.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlin.jvm.functions.Function2;
import app.messaging.AnimationRunner2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DismissListener6;
import app.messaging.DismissListenerAdapter;
import app.messaging.Disposer;
import app.messaging.HatchMultiLambda;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class HatchConnectorPinInputKt$HatchConnectorPinInput$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final boolean $complete;
    public final boolean $isError;
    public final DismissListener6 $keyboard;
    public final boolean $autoFocus;
    public final boolean $enabled;
    public final Disposer $focusRequester;

    /**
     * The parameter order differs from the field order, so create must pass its arguments in this
     * constructor order.
     */
    public HatchConnectorPinInputKt$HatchConnectorPinInput$1$1(Disposer disposer, DismissListener6 dismissListener6, Continuation continuation, boolean z, boolean z2, boolean autoFocus, boolean enabled) {
        super(2, continuation);
        this.$complete = z;
        this.$isError = z2;
        this.$keyboard = dismissListener6;
        this.$autoFocus = autoFocus;
        this.$enabled = enabled;
        this.$focusRequester = disposer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.$complete;
        boolean z2 = this.$isError;
        DismissListener6 dismissListener6 = this.$keyboard;
        boolean z3 = this.$autoFocus;
        boolean z4 = this.$enabled;
        Disposer disposer = this.$focusRequester;
        return new HatchConnectorPinInputKt$HatchConnectorPinInput$1$1(disposer, dismissListener6, continuation, z, z2, z3, z4);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HatchConnectorPinInputKt$HatchConnectorPinInput$1$1) CoroutineUtils.createContinuation(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A label other than 0 or 1 means this instance was resumed from a state it never
        // suspended in, so the exception from CoroutineUtils.createIllegalStateException is
        // thrown.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            // A complete, valid PIN hides the keyboard instead of requesting focus
            if (this.$complete && !this.$isError) {
                DismissListener6 dismissListener6 = this.$keyboard;
                if (dismissListener6 != null) {
                    ((DismissListenerAdapter) dismissListener6).host.controller.hideKeyboard();
                }
                return Unit.INSTANCE;
            }
            // Example: with complete false, autoFocus true and enabled false, this returns at once
            // without touching focus or the keyboard.
            if (!this.$autoFocus || !this.$enabled) {
                return Unit.INSTANCE;
            }
            HatchMultiLambda hatchMultiLambda = new HatchMultiLambda(10);
            // label is set before suspending so that the resumed call takes the label-1 branch and
            // goes straight to the release step. If the wait finishes without suspending, control
            // falls through to that same step in this call.
            this.label = 1;
            if (AnimationRunner2.awaitAnimation(hatchMultiLambda, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Disposer.release(this.$focusRequester);
        DismissListener6 dismissListener62 = this.$keyboard;
        if (dismissListener62 != null) {
            dismissListener62.onDismissed();
        }
        return Unit.INSTANCE;
    }
}
