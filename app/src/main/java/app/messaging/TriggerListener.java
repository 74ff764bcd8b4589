/*
 * Told when the app is launched and when it goes to the background.
 */
package app.messaging;

public interface TriggerListener {
    void onLaunch();
    void onBackground();
}
