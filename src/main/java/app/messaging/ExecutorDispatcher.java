/*
 * Hands each ResultPair to the stored Executor by wrapping it in an ExecutorDispatchTask, so the
 * work runs wherever that executor schedules it.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Handler3 {
    public final Executor executor;
    public final Registry4 callbackRegistry;
    public final ResultPair callback;

    public ExecutorDispatcher(Registry4 registry4, ResultPair resultPair, Executor executor) {
        this.executor = executor;
        this.callbackRegistry = registry4;
        this.callback = resultPair;
    }

    @Override
    public final void handle(ResultPair resultPair) {
        // The task gets this dispatcher as well as the pair, so the registry and stored callback
        // are reachable when it runs.
        ExecutorDispatchTask task = new ExecutorDispatchTask(this, resultPair);
        this.executor.execute(task);
    }
}
