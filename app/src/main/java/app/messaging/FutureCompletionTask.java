/*
 * Runs a Kotlin computation for a completer and honours a shared cancel flag that is checked once,
 * at the start.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

// Unless cancelled, runs the computation and forwards its result or failure to the completer.
public final class FutureCompletionTask implements Runnable {
    public static final String __redex_internal_original_name = "ListenableFutureKt$$ExternalSyntheticLambda3";
    public final AtomicBoolean cancelled;
    public final ResultCompleter completer;
    public final Function0 computation;

    public FutureCompletionTask(ResultCompleter completer, AtomicBoolean atomicBoolean, Function0 function0) {
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.computation = function0;
    }

    @Override
    public final void run() {
        // The flag is read only before starting. A cancel set while the computation runs does not
        // stop it, and nothing is reported at all when the task was already cancelled.
        if (!this.cancelled.get()) {
            try {
                this.completer.complete(this.computation.invoke());
            }
            catch (Throwable th) {
                // Any Throwable goes to fail, including one thrown by complete itself.
                this.completer.fail(th);
            }
        }
    }
}
