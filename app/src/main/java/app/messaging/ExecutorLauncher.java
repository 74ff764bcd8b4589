/*
 * Adapts a Function0 into a future's resolver: attachCompleter links cancellation to a shared flag and then
 * submits the function to the given executor.
 */
package app.messaging;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExecutorLauncher implements CallbackToFutureAdapter.Resolver {
    public final Executor executor;
    public final Function0 function;

    public ExecutorLauncher(Executor executor2, Function0 function0) {
        this.executor = executor2;
        this.function = function0;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Executor executor2 = this.executor;
        Function0 function0 = this.function;
        Preconditions2.checkNotNull(completer, 2);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The listener is registered before the task is submitted, so a cancellation at any point
        // sets the flag. The listener runs through InlineExecutor.
        completer.addCancellationListener(new CancelFlagRunnable(atomicBoolean), InlineExecutor.INSTANCE);
        executor2.execute(new FunctionResultRunnable(completer, atomicBoolean, function0));
        // The real result travels through the completer, not this return value.
        return Unit.INSTANCE;
    }
}
