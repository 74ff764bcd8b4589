/*
 * Receives enabled and visible flags, and an IncomingCallController.
 */
package app.messaging;

public interface SettingsListener {
    void onEnabled(boolean z);

    void onSettings(IncomingCallController incomingCallController);

    void onVisible(boolean z);
}
