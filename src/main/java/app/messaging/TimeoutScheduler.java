/*
 * Schedules a function on a ParallelJob, pairing a TimeoutToken that holds the given value with
 * ShadowState.INSTANCE as a three-argument callback whose arity is checked first.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public abstract class TimeoutScheduler {
    @NeverInline
    public static final void scheduleTimeout(Function1 function1, ParallelJob parallelJob, long j) {
        TimeoutToken timeoutToken = new TimeoutToken(j);
        ShadowState shadowState = ShadowState.INSTANCE;
        FunctionChecks.checkArity(shadowState, 3);
        parallelJob.schedule(function1, new TimeoutCallbacks(timeoutToken, shadowState));
    }
}
