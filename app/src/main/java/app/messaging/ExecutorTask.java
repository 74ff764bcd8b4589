/*
 * Pairs a runnable with an executor; nothing here submits the task.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorTask {
   public Runnable task;
   public Executor executor;
}
