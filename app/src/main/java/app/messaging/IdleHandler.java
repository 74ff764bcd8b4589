/*
 * The interface that IdleExecutorHandler implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface IdleHandler {
    boolean isIdleSupported();
    void cancel(Runnable task);
    void postAtFront(Runnable task, String handlerId);
    void postIdle(Runnable task, String name);
}
