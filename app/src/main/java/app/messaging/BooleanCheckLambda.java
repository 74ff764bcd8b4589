/*
 * Turns an integer into a Boolean test chosen by variant: variant 0 asks whether the integer is
 * positive, and all other variants ask whether it is zero. The body never suspends, so label is
 * reused to hold the integer that create copies from the argument. Example: invoking with 3 gives
 * true for variant 0 and false for the others; invoking with 0 gives the reverse.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BooleanCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;

    public BooleanCheckLambda(int i, Continuation continuation) {
        super(2, continuation);
        this.variant = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanCheckLambda lambda = new BooleanCheckLambda(this.variant, continuation);
        lambda.label = CollectionFactory.toInt(obj);
        return lambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((BooleanCheckLambda) create(Integer.valueOf(CollectionFactory.toInt(obj)), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultUnwrapper2.throwOnFailure(obj);
                return Boolean.valueOf(this.label > 0);
            case 1:
                ResultUnwrapper2.throwOnFailure(obj);
                return Boolean.valueOf(this.label == 0);
            default:
                ResultUnwrapper2.throwOnFailure(obj);
                return Boolean.valueOf(this.label == 0);
        }
    }
}
