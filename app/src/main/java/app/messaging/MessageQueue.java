/*
 * A queue that runs posted tasks in order on its own thread.
 */
package app.messaging;

public interface MessageQueue {
    void post(Runnable task);
}
