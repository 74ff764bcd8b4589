/*
 * Answers security alert callbacks for the key-change alert handler. Opening alerts shows a new
 * SecurityAlertsManagementFragment through the handler's content view manager, and dismissal does
 * nothing.
 */
package app.messaging;

import com.facebook.messaging.inbox.jewel.plugins.keychangealert.actionhandler.KeyChangeAlertJewelActionHandler;

public final class KeyChangeAlertActionCallback implements SecurityAlertCallback {
    public final KeyChangeAlertJewelActionHandler handler;

    public KeyChangeAlertActionCallback(KeyChangeAlertJewelActionHandler keyChangeAlertJewelActionHandler) {
        this.handler = keyChangeAlertJewelActionHandler;
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onOpenSecurityAlerts() {
        ContentViewManager2 contentViewManager2 = this.handler.alertHandler;
        contentViewManager2.showFragment(new SecurityAlertsManagementFragment(), "SecurityAlertsManagementFragment");
    }
}
