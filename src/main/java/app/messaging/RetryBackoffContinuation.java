/*
 * A two-argument suspend lambda that waits delayMillis through DelayHelper.delay and then emits
 * RETRY_BACKOFF_ELAPSED on the manager's processorState. invoke obtains an instance from
 * CoroutineUtils.intrinsics and runs its body with Unit, and create copies the manager and the
 * delay into a new instance. kind plays no part in the body.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RetryBackoffContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Object receiver;

    public int stateBits;

    public final int kind;

    public final long delayMillis;

    public RetryBackoffContinuation(CoreMutationManagerImpl manager,
                                    Continuation completionContinuation, int kind, long delayMillis) {
        super(2, completionContinuation);
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.receiver = manager;
    }

    @Override
    public final Continuation create(Object arg0, Continuation completionContinuation) {
        int kind = this.kind;
        long delayMillis = this.delayMillis;
        CoreMutationManagerImpl manager = (CoreMutationManagerImpl) this.receiver;
        // kind is folded to 0 or 1, so a kind of 2 becomes 1.
        int newKind = kind == 0 ? 0 : 1;
        return new RetryBackoffContinuation(manager, completionContinuation, newKind, delayMillis);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Continuation c = CoroutineUtils.intrinsics(arg1, arg0, this);
        return ((RetryBackoffContinuation) c).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreMutationManagerImpl manager;
        RetryEvent event;
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.stateBits != 0) {
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            long delay = this.delayMillis;
            // State 1 is stored before the delay, so a resume after suspension skips the wait and
            // goes straight to the emit.
            this.stateBits = 1;
            // If the delay completes without suspending, control falls through and the event is
            // emitted within the same call.
            if (DelayHelper.delay(this, delay) == cs) {
                return cs;
            }
        }

        manager = (CoreMutationManagerImpl) this.receiver;
        event = RetryEvent.RETRY_BACKOFF_ELAPSED;
        manager.processorState.emit(event);
        return Unit.INSTANCE;
    }
}
