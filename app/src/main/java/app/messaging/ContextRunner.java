package app.messaging;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

// Scopes of hand-written coroutine bodies, handed on to kotlinx.coroutines: a suspend block (a
// Function2 of scope and continuation) run in a child scope of the caller (coroutineScope, which
// returns once the block and all it launched are done, or COROUTINE_SUSPENDED while the caller
// waits), scopes made from a context, and a scope's state and cancellation.
public abstract class ContextRunner {

    public static Object run(Continuation continuation, Object block) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    // The block's result, run on context.
    public static Object withContext(Continuation continuation, CoroutineContext context, Object block) {
        return CoroutineLauncher2.withContext(continuation, context, block);
    }

    // A scope of its own over context: it gets a job when context has none, so cancelling the
    // scope stops what it launched.
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    // Throws the scope's CancellationException once its job is cancelled.
    public static void ensureActive(CoroutineScope scope) {
        CoroutineScopeKt.ensureActive(scope);
    }

    // Cancels the scope's job and its children, with cause when it is a CancellationException.
    public static void cancel(Object cause, CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, cause instanceof CancellationException ? (CancellationException) cause : null);
    }

    public static void cancel(CoroutineScope scope) {
        cancel(null, scope);
    }
}
