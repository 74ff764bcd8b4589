/*
 * Runs each task directly on the caller's thread before execute returns, with no null check first.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable r) {
        r.run();
    }
}
