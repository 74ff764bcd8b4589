package app.messaging;

/**
 * Told once when a piece of work completes.
 */
public interface CompletionCallback {
    void onComplete();
}
