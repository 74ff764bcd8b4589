/*
 * Callback contract for the start, update and end of a session, and for the app moving to the
 * background or foreground.
 */
package app.messaging;

public interface AppLifecycleListener {
    default void onSessionStart() {
    }

    default void onSessionUpdate(SessionData sessionData) {
    }

    default void onSessionEnd() {
    }

    void onBackground();

    void onForeground();

    default void onAppStart() {
    }
}
