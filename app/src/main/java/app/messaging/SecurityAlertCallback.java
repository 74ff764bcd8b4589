package app.messaging;

/**
 * What a security alert in the inbox jewel does when the user dismisses it or asks to see the
 * security alerts.
 */
public interface SecurityAlertCallback {
    void onDismissed();

    void onOpenSecurityAlerts();
}
