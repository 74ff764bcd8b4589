/*
 * Runs a suspending check and, only if it yields true, obtains a FlowHolder and runs work in that
 * holder's context. runIfEligible is a resumable suspend function: it returns the suspension
 * marker whenever a step suspends, and is re-entered with its own continuation, whose label
 * selects the step to continue from. It returns Unit whether or not the check passed.
 */
package com.facebook.messaging.hatchkit.setup.entrystatus;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.FlowHolder;
import app.messaging.HatchResumeContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendLambdaDispatcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MessengerMuseEntryCheckAppJobKt {
    public static final Object runIfEligible(Continuation continuation, Function0 function0, Function1 function1) {
        HatchResumeContinuation hatchResumeContinuation;
        // HatchResumeContinuation serves several functions, so it is reused only when its
        // caseIndex is 24 and the sign bit of label shows a resume. The bit is cleared before use;
        // otherwise a new continuation wraps the caller's.
        if ((continuation instanceof HatchResumeContinuation) && ((HatchResumeContinuation) continuation).caseIndex == 24 && (((HatchResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            HatchResumeContinuation hatchResumeContinuation2 = (HatchResumeContinuation) continuation;
            hatchResumeContinuation2.label -= Integer.MIN_VALUE;
            hatchResumeContinuation = hatchResumeContinuation2;
        } else {
            hatchResumeContinuation = new HatchResumeContinuation(24, continuation);
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = hatchResumeContinuation.receiver;
        int label = hatchResumeContinuation.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Resumed after the check suspended: function0 is read back from savedValue because
            // the method's parameters are not the originals on re-entry.
            function0 = (Function0) hatchResumeContinuation.savedValue;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            HatchResumeContinuation.setSavedState(null, function0, hatchResumeContinuation, 1);
            // function1 receives the continuation, so it may suspend; its eventual value is
            // treated as a boolean below.
            result = function1.invoke(hatchResumeContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A false check returns Unit without invoking function0.
        if (CollectionFactory.asBoolean(result)) {
            FlowHolder flowHolder = (FlowHolder) function0.invoke();
            // Saved fields are cleared before the last suspension so the continuation does not
            // keep function0 alive; label 2 then only checks for failure.
            hatchResumeContinuation.savedState = null;
            hatchResumeContinuation.savedValue = null;
            hatchResumeContinuation.label = 2;
            if (ComposeHelpers.resumeOrUnit(coroutineSingletons, hatchResumeContinuation, flowHolder.context, new SuspendLambdaDispatcher2(flowHolder, null, 15)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
