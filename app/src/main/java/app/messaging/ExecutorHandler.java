/*
 * The interface that ExecutorWrapper2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ExecutorHandler {
    void cancel(Runnable runnable);
    void execute(Runnable runnable);
}
