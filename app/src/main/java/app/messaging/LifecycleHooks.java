package app.messaging;

/**
 * Three no-argument methods with no defaults, so all must be implemented.
 */
public interface LifecycleHooks {
    void onCreate();

    void onPause();

    void onResume();
}
