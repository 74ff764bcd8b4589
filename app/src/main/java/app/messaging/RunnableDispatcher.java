/*
 * Handles an ActionStore together with a Runnable and returns nothing.
 */
package app.messaging;

public interface RunnableDispatcher {
    void handle(ActionStore actionStore, Runnable runnable);
}
