package app.messaging;

/**
 * A task that starts its fetch and hands back the cancellable that tracks it.
 */
public interface TaskHandle {
    Cancellable4 startFetch();
}
