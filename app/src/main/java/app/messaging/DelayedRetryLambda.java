/*
 * Suspends for delayMillis and then completes with Unit, in two forms chosen by variant. Variant 0
 * always waits the given time. Variant 1 treats any delay of -1 or less as a wait that never
 * completes normally. label records which wait was entered so that the resumed call knows how to
 * finish, and create carries the delay into a fresh instance.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DelayedRetryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before waiting. 1 after the timed wait in variant 0, or after the endless wait in variant
     * 1. 2 after the timed wait in variant 1.
     */
    public int label;
    public final int variant;
    public final long delayMillis;

    public DelayedRetryLambda(Continuation continuation, int i, long delayMillis) {
        super(2, continuation);
        this.variant = i;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new DelayedRetryLambda(continuation, 0, this.delayMillis);
            default:
                return new DelayedRetryLambda(continuation, 1, this.delayMillis);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((DelayedRetryLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DelayedRetryLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                switch (this.label) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(obj);
                        long j2 = this.delayMillis;
                        this.label = 1;
                        // If awaitMillis returns without suspending, the body returns Unit at
                        // once; otherwise it resumes at label 1.
                        if (DelayHelper.awaitMillis(this, j2) != coroutineSingletons) {
                            return Unit.INSTANCE;
                        }
                        return coroutineSingletons;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(obj);
                        break;
                    default:
                        throw CoroutineUtils.unexpectedState();
                }
                return Unit.INSTANCE;
            default:
                switch (this.label) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(obj);
                        long j = this.delayMillis;
                        // A negative delay waits until cancelled
                        if (j <= -1) {
                            // Example: -1 or -5000 take this branch, while 0 goes to the timed
                            // wait below.
                            this.label = 1;
                            if (DelayHelper.awaitIndefinitely(this) != coroutineSingletons) {
                                // A normal return from awaitIndefinitely is treated as
                                // unreachable.
                                throw LayoutHelpers.unreachable();
                            }
                            return coroutineSingletons;
                        }
                        this.label = 2;
                        if (DelayHelper.awaitMillis(this, j) != coroutineSingletons) {
                            return Unit.INSTANCE;
                        }
                        return coroutineSingletons;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(obj);
                        // A failure in obj is thrown first. A normal resume after the endless wait
                        // is treated as unreachable.
                        throw LayoutHelpers.unreachable();
                    default:
                        ResultUnwrapper2.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
