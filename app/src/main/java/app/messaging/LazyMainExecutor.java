/*
 * Posts every task to the Handler held lazily in MainHandlerHolder.lazyHandler, so the task runs
 * later on that handler's thread and never inline.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class LazyMainExecutor implements Executor {
    public static final LazyMainExecutor INSTANCE = new LazyMainExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        ((Handler) MainHandlerHolder.lazyHandler.getValue()).post(runnable);
    }
}
