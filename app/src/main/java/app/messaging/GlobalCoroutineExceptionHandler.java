/*
 * Reports a coroutine exception to each handler in ExceptionHandlerRegistry.exceptionHandlers,
 * then to the current thread's uncaught exception handler. A handler can end the whole sequence by
 * throwing ExceptionSuccessfullyProcessed. Any other failure in a handler is reported to the thread
 * handler, and the loop goes on with the next handler.
 */
package app.messaging;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import java.util.Collection;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public abstract class GlobalCoroutineExceptionHandler {
    public static final void handleUncaughtException(CoroutineContext coroutineContext2, Throwable th) {
        // Handlers run in the collection's iteration order, so a signal from an early handler
        // means later handlers and the final thread report never run.
        for (CoroutineExceptionHandler handler : (Collection<CoroutineExceptionHandler>) ExceptionHandlerRegistry.exceptionHandlers) {
            try {
                handler.handleException(coroutineContext2, th);
            } catch (Throwable th2) {
                if (th2 instanceof ExceptionSuccessfullyProcessed) {
                    // A handler has fully processed the exception (Kotlin throws it unchecked).
                    return;
                }
                Throwable reported;
                // A handler that rethrows the same exception has it reported unchanged; a
                // different failure is wrapped, with the original attached as suppressed.
                if (th == th2) {
                    reported = th;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    ExceptionsKt.addSuppressed(reported, th);
                }
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                try {
                    uncaughtExceptionHandler.uncaughtException(currentThread, reported);
                } catch (Throwable unused) {
                }
            }
        }
        try {
            // Attaches the coroutine context to the exception as a suppressed diagnostic so the
            // final report carries it; a failure here is ignored so that reporting still goes
            // ahead.
            DiagnosticCoroutineContextException diagnostic = new DiagnosticCoroutineContextException(coroutineContext2);
            ExceptionsKt.addSuppressed(th, diagnostic);
        } catch (Throwable unused) {
        }
        Thread currentThread2 = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = currentThread2.getUncaughtExceptionHandler();
        try {
            // The thread handler receives the original throwable, not a wrapper.
            uncaughtExceptionHandler2.uncaughtException(currentThread2, th);
        } catch (Throwable unused2) {
        }
    }
}
