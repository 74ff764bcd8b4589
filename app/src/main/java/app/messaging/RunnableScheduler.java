/*
 * Posts a Runnable and returns nothing to the caller.
 */
package app.messaging;

public interface RunnableScheduler {
    void post(Runnable runnable);
}
