/*
 * Reports whether it can run, and handles two Runnables with a Scheduler.
 */
package app.messaging;

public interface RunnableHandler {
    boolean canRun();

    void handle(Scheduler scheduler, Runnable runnable, Runnable runnable2);
}
