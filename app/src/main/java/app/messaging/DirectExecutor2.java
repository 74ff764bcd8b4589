/*
 * Runs each submitted task at once on the calling thread, without queuing.
 */
package app.messaging;

public final class DirectExecutor2 implements QueueConfig, TaskExecutor3 {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
