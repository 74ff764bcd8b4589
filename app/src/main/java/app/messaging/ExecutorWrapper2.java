/*
 * Adapts a plain Executor to ExecutorHandler by forwarding execute calls. A null executor or null
 * runnable is rejected with an exception.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;

public final class ExecutorWrapper2 implements ExecutorHandler {
    public final Executor executor;

    @NeverInline
    public ExecutorWrapper2(Executor executor) {
        if (executor == null) {
            throw CollectionFactory.nullArgument();
        }
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        Preconditions2.checkNotNullParameter(runnable, 0);
        this.executor.execute(runnable);
    }

    /**
     * Cancel does nothing here, so a runnable already handed to the executor is not removed or
     * stopped.
     */
    @Override
    public void cancel(Runnable runnable) {
    }
}
