package app.messaging;

/**
 * What SessionRefreshRunnable implements: run.
 */
public interface Completion {
    void run();
}
