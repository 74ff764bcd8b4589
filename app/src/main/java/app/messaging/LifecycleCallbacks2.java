/*
 * Receives start, resume, pause and stop lifecycle notifications.
 */
package app.messaging;

public interface LifecycleCallbacks2 {
    void onPaused();

    void onResumed();

    void onStarted();

    void onStopped();
}
