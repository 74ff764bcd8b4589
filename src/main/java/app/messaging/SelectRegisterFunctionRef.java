/*
 * Registers a select clause on a Completer's await. invoke reads Completer.STATE in a loop. If the
 * state is incomplete and tryStart accepts it, an OnAwaitHandler is installed through
 * invokeOnCompletion and the disposable is kept on the ParallelJob. If the state is finished, it
 * is stored directly as the clause result.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectRegisterFunctionRef
        extends FunctionReferenceImpl implements Function3 {
    public static final SelectRegisterFunctionRef INSTANCE = new SelectRegisterFunctionRef();

    public SelectRegisterFunctionRef() {
        super(3, Completer.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }

    @Override public Object invoke(Object arg, Object arg2, Object arg3) {
        Completer completer = (Completer) arg;
        ParallelJob parallelJob = (ParallelJob) arg2;
        while (true) {
            Object obj = Completer.STATE.get(completer);
            if (obj instanceof IncompleteState) {
                // Retry until the state could be started.
                if (Completer.tryStart(obj, completer) < 0) {
                    continue;
                }
                // The handler is installed only after tryStart succeeds, and this path returns
                // without setting result.
                parallelJob.disposable = CancelHandler2.invokeOnCompletion(completer, new OnAwaitHandler(completer, parallelJob), true);
                return Unit.INSTANCE;
            }
            // A FailureState is stored without unwrapping; any other finished state goes through
            // StateUnboxer.unbox first.
            if (!(obj instanceof FailureState)) {
                obj = StateUnboxer.unbox(obj);
            }
            parallelJob.result = obj;

            return Unit.INSTANCE;
        }
    }
}
