/*
 * Routes a coroutine exception to the context's own CoroutineExceptionHandler when one exists, and
 * otherwise to GlobalCoroutineExceptionHandler.
 */
package app.messaging;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import dalvik.annotation.optimization.NeverInline;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineExceptionDispatcher {
    @NeverInline
    public static final void handleCoroutineException(CoroutineContext coroutineContext2, Throwable th) {
        // A DispatchFailure is unwrapped so that handlers see its cause.
        if (th instanceof DispatchFailure) {
            th = ((DispatchFailure) th).cause;
        }
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) coroutineContext2.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                // Returning here leaves the exception with the context handler, and the global
                // path is skipped.
                coroutineExceptionHandler.handleException(coroutineContext2, th);
                return;
            }
        } catch (Throwable th2) {
            // When the handler throws something other than the original, the new failure becomes
            // the cause and the original is added as suppressed; the combined exception then goes
            // to the global path.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                ExceptionsKt.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
        }
        GlobalCoroutineExceptionHandler.handleUncaughtException(coroutineContext2, th);
    }
}
