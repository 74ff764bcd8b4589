/*
 * Registers a select clause on a Completer's join. invoke reads Completer.STATE in a loop until
 * one of two cases holds. If the state is not incomplete, it stores Unit as the clause result. If
 * tryStart accepts the state, it installs an OnJoinHandler through invokeOnCompletion and keeps
 * the returned disposable on the ParallelJob.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectJoinFunctionRef
        extends FunctionReferenceImpl implements Function3 {
    public static final SelectJoinFunctionRef INSTANCE = new SelectJoinFunctionRef();

    public SelectJoinFunctionRef() {
        super(3, Completer.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }

    @Override public Object invoke(Object arg, Object arg2, Object arg3) {
        Completer completer = (Completer) arg;
        ParallelJob parallelJob = (ParallelJob) arg2;
        while (true) {
            Object obj = Completer.STATE.get(completer);
            if (!(obj instanceof IncompleteState)) {
                parallelJob.result = Unit.INSTANCE;
                break;
            }
            // A negative tryStart result repeats the loop with a fresh STATE read. The loop ends
            // only in the two ways described above.
            if (Completer.tryStart(obj, completer) >= 0) {
                parallelJob.disposable = CancelHandler2.invokeOnCompletion(completer, new OnJoinHandler(completer, parallelJob), true);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
