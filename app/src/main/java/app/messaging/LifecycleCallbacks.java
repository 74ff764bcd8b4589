/*
 * Load, session start, resume and stop, pause, reset and unload callbacks; disconnect and
 * reachability hooks default to empty bodies.
 */
package app.messaging;

public interface LifecycleCallbacks {
    void onLoad();

    void onPause();

    void onReset();

    void onResumeSession();

    void onStartSession();

    void onStopSession();

    void onUnload();

    default void onDisconnect() {
    }

    default void onReachabilityChanged(ReachabilityType reachabilityType) {
    }
}
