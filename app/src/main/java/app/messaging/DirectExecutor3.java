/*
 * A shared Executor that runs each task synchronously on the calling thread, with no queueing or
 * thread hand-off.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor3 implements Executor {
    public static final DirectExecutor3 INSTANCE = new DirectExecutor3();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
