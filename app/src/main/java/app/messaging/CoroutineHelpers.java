package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Coroutine plumbing of hand-written suspend functions, handed on to kotlinx.coroutines: the
// cancellable continuation a suspending call resumes through (suspendCancellableCoroutine's), and
// a launch with the scope first.
public abstract class CoroutineHelpers {

    // A cancellable continuation over the caller's continuation; the caller registers its
    // cancellation handler, hands it to the work that resumes it, and returns its getResult().
    public static CancellableContinuationImpl newCancellable(Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        return cancellable;
    }

    // Launches block in scope, on context when one is given.
    public static Job launchIn(CoroutineScope scope, CoroutineContext context, Object block) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }
}
