/*
 * A one-argument suspend lambda whose body does no work: invoke and invokeSuspend both return
 * Unit, and the only state it holds is the kind number fixed at construction, which create carries
 * into each new copy.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class UnitContinuation extends SuspendLambda implements Function1<Object, Object> {

    public final int kind;

    @NeverInline
    public UnitContinuation(int kind, Continuation completionContinuation) {
        super(1, completionContinuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completionContinuation) {
        // Copies kind into the new instance, folding any value other than 0 or 1 to 2; a kind of 7
        // becomes 2.
        return new UnitContinuation(
                this.kind == 0 ? 0 : (this.kind == 1 ? 1 : 2), completionContinuation);
    }

    @Override
    public Object invoke(Object arg) {
        Continuation continuation = (Continuation) arg;
        // The context is read only for a non-null argument, and the value read is discarded.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultUnwrapper2.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUnwrapper2.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
