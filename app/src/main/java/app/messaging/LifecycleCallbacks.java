package app.messaging;

/**
 * Separate callbacks for load, session start/resume/stop, pause, reset, unload.
 */
public interface LifecycleCallbacks {
    default void onLoad() {
    }

    default void onPause() {
    }

    default void onReset() {
    }

    default void onResumeSession() {
    }

    default void onStartSession() {
    }

    default void onStopSession() {
    }

    default void onUnload() {
    }

    default void onDisconnect() {
    }

    default void onReachabilityChanged(ReachabilityType reachabilityType) {
    }
}
