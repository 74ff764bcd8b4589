/*
 * Posts each task to a Handler that is fetched from handlerProvider on every execute call, after
 * the task is passed to a null check.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class LazyHandlerExecutor implements Executor {
    public LazyValue4 handlerProvider;
    public Function0 initializer;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Preconditions2.checkNotNull(runnable);
        Handler handler = (Handler) this.handlerProvider.getValue();
        // A null handler means the task is dropped without running and without any error.
        if (handler != null) {
            handler.post(runnable);
        }
    }
}
