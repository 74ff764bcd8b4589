package app.messaging;

/**
 * Starts the performance logger (QPL) when the app comes up; QplInitRunnable and
 * QplInitSecondRunnable call it from the startup queue.
 */
public interface QplAppInit {
    void init();
}
