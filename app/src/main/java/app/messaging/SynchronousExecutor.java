/*
 * Runs tasks inline on the caller's thread; the shared instance comes from the int constructor,
 * which ignores its argument and chains to the no-argument one.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class SynchronousExecutor implements Executor {
    public static final SynchronousExecutor INSTANCE = new SynchronousExecutor(0);

    public SynchronousExecutor() {
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        runnable.run();
    }

    public SynchronousExecutor(int i) {
        this();
    }
}
