package app.messaging;

/**
 * Shares onPause() and onResume() with PauseCallback and ResumeCallback.
 */
public interface LifecycleListener
{
    void onPause();
    void onResume();
}
