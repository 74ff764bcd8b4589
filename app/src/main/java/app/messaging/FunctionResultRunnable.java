/*
 * Runs a function on an executor thread and hands its return value, or any Throwable it throws, to
 * a CallbackToFutureAdapter.Completer.
 */
package app.messaging;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FunctionResultRunnable implements Runnable {
    public static final String __redex_internal_original_name = "WorkerKt$$ExternalSyntheticLambda1";
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer callback;
    public final Function0 function;

    public FunctionResultRunnable(CallbackToFutureAdapter.Completer futureCompleter, AtomicBoolean atomicBoolean, Function0 function0) {
        this.cancelled = atomicBoolean;
        this.callback = futureCompleter;
        this.function = function0;
    }

    @Override
    public final void run() {
        AtomicBoolean atomicBoolean = this.cancelled;
        CallbackToFutureAdapter.Completer completer = this.callback;
        Function0 function0 = this.function;
        // CancelFlagRunnable sets this flag on cancellation. If cancellation comes before the task
        // runs, the function is never invoked and the completer is left untouched.
        if (!atomicBoolean.get()) {
            try {
                completer.set(function0.invoke());
            } catch (Throwable th) {
                // Catching Throwable means Errors also reach the completer instead of escaping on
                // the executor thread.
                completer.setException(th);
            }
        }
    }
}
