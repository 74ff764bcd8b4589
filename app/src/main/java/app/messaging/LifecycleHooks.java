package app.messaging;

/**
 * Three no-argument methods with no defaults, so all must be implemented.
 */
public interface LifecycleHooks {
    default void onCreate() {
    }

    default void onPause() {
    }

    default void onResume() {
    }
}
