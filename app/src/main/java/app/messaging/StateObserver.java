package app.messaging;

/**
 * Told of a status change by name (a wrapper tells each of its observers "Stopped").
 */
public interface StateObserver {
    void onStatus(String status);
}
