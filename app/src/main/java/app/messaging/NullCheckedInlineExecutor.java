/*
 * Passes each task to Preconditions2.checkNotNull, then runs it on the calling thread before
 * execute returns.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class NullCheckedInlineExecutor implements Executor {
    public static final NullCheckedInlineExecutor INSTANCE = new NullCheckedInlineExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Preconditions2.checkNotNull(runnable);
        runnable.run();
    }
}
