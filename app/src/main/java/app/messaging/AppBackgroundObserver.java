/*
 * Adds and removes app state listeners, and reports whether the app is backgrounded.
 */
package app.messaging;

public interface AppBackgroundObserver {
    void addListener(AppStateListener listener);
    void removeListener(AppStateListener listener);
    boolean isAppBackgrounded();
}
