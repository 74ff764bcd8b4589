package app.messaging;

import java.util.concurrent.Executor;

public final class TracedExecutor implements Executor {
    public static final TracedExecutor INSTANCE = new TracedExecutor();

    /**
     * Rejects null, then posts the runnable to the main thread's handler. It is never run inline
     * here.
     */
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Preconditions2.checkArgumentNotNull(runnable);
        CollectionFactory.getMainHandler().post(runnable);
    }
}
