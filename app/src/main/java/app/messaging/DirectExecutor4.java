/*
 * Runs each submitted Runnable immediately on the calling thread, with no queue; one shared
 * instance.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor4 implements Executor {
    public static final DirectExecutor4 INSTANCE = new DirectExecutor4();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
