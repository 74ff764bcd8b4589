/*
 * Told of app lifecycle events (DelayedResetListener, QuicksnapArchiveLifecycleListener).
 */
package app.messaging;

public interface AppEventListener {
    void onAppEvent(AppLifecycleEvent appLifecycleEvent);
}
