/*
 * Runs each submitted task at once on the caller's thread, after passing it to
 * Preconditions2.checkNotNull; one shared instance.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class CheckedDirectExecutor implements Executor {
    public static final CheckedDirectExecutor INSTANCE = new CheckedDirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Preconditions2.checkNotNull(runnable);
        runnable.run();
    }
}
