/*
 * Runs each command at once on the calling thread, so any exception reaches the caller.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor7 implements Executor {
    public static final DirectExecutor7 INSTANCE = new DirectExecutor7();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
