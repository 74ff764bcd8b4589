/*
 * No-argument run plus an isCancelled boolean query.
 */
package app.messaging;

public interface RunnableTask {
    boolean isCancelled();

    void run();
}
