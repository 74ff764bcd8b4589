/*
 * Processes a select result for a Completer's await. invoke returns arg3 unchanged unless it is a
 * FailureState, in which case it rethrows that state's cause unchecked.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectProcessResultRef
        extends FunctionReferenceImpl implements Function3 {
    public static final SelectProcessResultRef INSTANCE = new SelectProcessResultRef();

    public SelectProcessResultRef() {
        super(3, Completer.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    @Override public Object invoke(Object arg, Object arg2, Object arg3) {
        AtomicReferenceFieldUpdater updater = Completer.HANDLE_UPDATER;
        if (arg3 instanceof FailureState) {
            // sneakyThrow always throws itself, so this outer throw is never reached. Callers see
            // the original cause, whether it is checked or not.
            throw sneakyThrow(((FailureState) arg3).cause);
        }
        return arg3;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged and no
        // ClassCastException occurs.
        throw (T) throwable;
    }
}
