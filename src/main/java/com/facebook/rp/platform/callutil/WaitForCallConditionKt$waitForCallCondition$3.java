/*
 * Handles the timeout side of a call-condition wait. It sleeps for $timeoutMs, checks $condition
 * once more against the store's current state, and then hands the outcome to RetryUntil.finish.
 * create copies every captured value into a new instance and ignores its first argument, and
 * invoke starts such an instance with a unit result. The result holder, the run callback and the
 * two ObjectRef holders for the timeout job and store subscription come from the caller and go to
 * finish unchanged. If the condition has passed by then, an event is logged and finish gets a
 * StoreBinding for the store; otherwise it gets NoBinding.
 */
package com.facebook.rp.platform.callutil;

import kotlin.jvm.functions.Function2;
import app.messaging.ActiveCallInfo;
import app.messaging.AppointmentEventHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.ErrorLogger5;
import app.messaging.NoBinding;
import app.messaging.NoExtras;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.ResultUnwrapper2;
import app.messaging.RetryUntil;
import app.messaging.StoreBinding;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaitForCallConditionKt$waitForCallCondition$3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay starts, 1 when resumed after it, and any other value
     * throws.
     */
    public int label;
    public final long $timeoutMs;
    public final Function1 $condition;
    public final ActiveCallInfo $store;
    public final String $localCallId;
    public final AtomicReference $resultValue;
    public final ObjectRef $timeoutJob;
    public final ObjectRef $storeSubscription;
    public final Function1 $run;

    /**
     * The parameter order differs from the field order, with the timeout last, so create must pass
     * the values in this constructor's order.
     */
    public WaitForCallConditionKt$waitForCallCondition$3(ActiveCallInfo activeCallInfo, String str, AtomicReference atomicReference, Continuation continuation, Function1 function1, Function1 function12, ObjectRef objectRef, ObjectRef objectRef2, long j) {
        super(2, continuation);
        this.$timeoutMs = j;
        this.$condition = function1;
        this.$store = activeCallInfo;
        this.$localCallId = str;
        this.$resultValue = atomicReference;
        this.$timeoutJob = objectRef;
        this.$storeSubscription = objectRef2;
        this.$run = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.$timeoutMs;
        Function1 function1 = this.$condition;
        ActiveCallInfo activeCallInfo = this.$store;
        String str = this.$localCallId;
        AtomicReference atomicReference = this.$resultValue;
        ObjectRef objectRef = this.$timeoutJob;
        ObjectRef objectRef2 = this.$storeSubscription;
        Function1 function12 = this.$run;
        return new WaitForCallConditionKt$waitForCallCondition$3(activeCallInfo, str, atomicReference, continuation, function1, function12, objectRef, objectRef2, j);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((WaitForCallConditionKt$waitForCallCondition$3) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(obj);
                long j = this.$timeoutMs;
                this.label = 1;
                // If delay suspends, the marker is returned and the timer later re-enters with
                // label 1; if it returns at once, control falls straight through to the check.
                if (DelayHelper.delay(this, j) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // A failure delivered on resume is rethrown here, so neither the condition check
                // nor finish runs.
                ResultUnwrapper2.throwOnFailure(obj);
                break;
            default:
                throw CoroutineUtils.createResumeBeforeInvokeException();
        }
        // The timeout elapsed: re-check the condition against the current store state before finishing.
        if (AppointmentEventHelper.checkCondition(this.$store.getStateProvider().invoke(), this.$condition)) {
            // Records a timeout that still ended with the condition met, tagged with the call id
            // and no extras.
            ErrorLogger5.logEvent("wait_for_call_condition_timeout_but_condition_passed", this.$localCallId, NoExtras.INSTANCE, null);
            // The StoreBinding passes the store to finish; both branches pass the same result,
            // run, timer and subscription holders, so only the binding differs.
            RetryUntil.finish(new StoreBinding(this.$store), this.$resultValue, this.$run, this.$timeoutJob, this.$storeSubscription);
        } else {
            // With the condition still false, finish gets NoBinding instead of the store.
            RetryUntil.finish(NoBinding.INSTANCE, this.$resultValue, this.$run, this.$timeoutJob, this.$storeSubscription);
        }
        return Unit.INSTANCE;
    }
}
