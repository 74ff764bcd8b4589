/*
 * Immutable set of an executor, a listener, a callback and a completion Runnable; the constructor
 * takes executor, listener, callback, runnable.
 */
package app.messaging;

public final class TaskBundle {
    public final CallbackRef callback;
    public final TaskExecutor executor;
    public final ListenerRef listener;
    public final Runnable onComplete;

    public TaskBundle(TaskExecutor taskExecutor, ListenerRef listenerRef, CallbackRef callbackRef, Runnable runnable) {
        this.listener = listenerRef;
        this.callback = callbackRef;
        this.executor = taskExecutor;
        this.onComplete = runnable;
    }
}
