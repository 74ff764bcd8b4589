/*
 * One function class does one of three things, chosen by kind: it tests set membership, suspends
 * until the thread's message queue goes idle, or forwards a view click. Kind also picks the
 * reference metadata handed to the superclass.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ModeSwitchingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * 0 selects the set check, 1 the idle wait, and any other value the click forward.
     */
    public final int kind;

    public ModeSwitchingFunction(Object receiver, int kind) {
        super(1, receiver,
              kind == 0 ? SynchronizedSetHolder.class : kind == 1 ? MainThreadUtils.class : ClickListener8.class,
              kind == 0 ? "isDecided" : kind == 1 ? "awaitMainThreadIdle" : "onClick",
              kind == 0 ? StringTable12.lookupString(656) : kind == 1 ? "awaitMainThreadIdle(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "onClick(Landroid/view/View;)V",
              0);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return Boolean.valueOf(((SynchronizedSetHolder) ReferenceHelpers.receiverOf(p1, this)).synchronizedSet.contains(p1));
            case 1: {
                // The deferred continuation is handed to the idle handler. If no result is ready
                // yet, the suspension marker is returned so the caller suspends; otherwise Unit is
                // returned.
                ResumableContinuation continuation = ContinuationFactory.createDeferred((Continuation) p1);
                // Resume once the main looper has no more pending work
                Looper.myQueue().addIdleHandler(new IdleResumeHandler(continuation, 0));
                Object result = continuation.getResult();
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            default: {
                // Every other kind casts the argument to View, so a non-View argument throws.
                View view = (View) p1;
                ((ClickListener8) ReferenceHelpers.receiverOf(view, this)).onClick(view);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
