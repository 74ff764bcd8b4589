/*
 * Runs each submitted task synchronously on the calling thread; a null task throws
 * NullPointerException at run.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
