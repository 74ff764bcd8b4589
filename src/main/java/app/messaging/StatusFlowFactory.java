/*
 * Pairs a callback measure that wraps the given function with a child spec built from the default
 * transition, a threshold predicate on i, and j.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class StatusFlowFactory {
    public static final RenderPair createFlow(Function1 function1, int i, long j) {
        CallbackMeasure callbackMeasure = new CallbackMeasure();
        callbackMeasure.callback = function1;
        // The volatile write follows the callback store, ordering it before the measure is passed
        // on.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TransitionSpec transitionSpec = UiHelpers3.createDefaultTransition(TransitionDefaults.INSTANCE);
        ThresholdPredicate thresholdPredicate = new ThresholdPredicate(i, 9);
        ChildSpec childSpec = new ChildSpec(transitionSpec, thresholdPredicate, j);
        return new RenderPair(callbackMeasure, childSpec);
    }
}
