/*
 * Runs each submitted task at once on the caller's thread, after first passing it to
 * Preconditions2.checkNotNull.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor5 implements Executor {
    public static final DirectExecutor5 INSTANCE = new DirectExecutor5();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Preconditions2.checkNotNull(runnable);
        runnable.run();
    }
}
