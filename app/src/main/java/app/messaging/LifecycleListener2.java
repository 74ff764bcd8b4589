/*
 * Five lifecycle callbacks, only one of which receives an argument, a FeedbackSource.
 */
package app.messaging;

public interface LifecycleListener2 {
    void onCreate();

    void onDestroy();

    void onEvent(FeedbackSource feedbackSource);

    void onPause();

    void onResume();
}
