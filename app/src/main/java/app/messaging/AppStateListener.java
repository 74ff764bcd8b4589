/*
 * A callback pair for the app entering the background and returning to the foreground.
 */
package app.messaging;

public interface AppStateListener {
    void onAppBackgrounded();
    void onAppForegrounded();
}
