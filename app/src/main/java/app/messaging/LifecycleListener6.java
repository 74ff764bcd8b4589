package app.messaging;

/**
 * Shares onPause() and onResume() with PauseCallback and ResumeCallback.
 */
public interface LifecycleListener6
{
    void onPause();
    void onResume();
}
