/*
 * Ten abstract lifecycle and memory callbacks, none taking arguments or having default bodies.
 */
package app.messaging;

public interface LifecycleListener3 {
    void onCreate();
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void onLowMemory();
    void onTrimMemory();
    void onBackground();
    void onForeground();
}
