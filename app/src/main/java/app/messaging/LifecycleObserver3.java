/*
 * Argument-free callbacks for pause, resume and destroy lifecycle events.
 */
package app.messaging;

public interface LifecycleObserver3 {
    void onDestroy();

    void onPause();

    void onResume();
}
