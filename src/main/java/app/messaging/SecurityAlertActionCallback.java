/*
 * Maps security alert actions to screens through the handler's content view manager: dismissal
 * shows a new SessionState named ActiveSessionsFragment, and opening alerts shows a new
 * SecurityAlertsManagementFragment.
 */
package app.messaging;

import com.facebook.messaging.inbox.jewel.plugins.securityalert.actionhandler.SecurityAlertJewelActionHandler;

public final class SecurityAlertActionCallback implements SecurityAlertCallback {
    public final SecurityAlertJewelActionHandler handler;

    public SecurityAlertActionCallback(SecurityAlertJewelActionHandler securityAlertJewelActionHandler) {
        this.handler = securityAlertJewelActionHandler;
    }

    @Override
    public void onDismissed() {
        ContentViewManager2 contentViewManager2 = this.handler.alertHandler;
        // A fresh fragment instance is created on every call, so no screen state carries over
        // between calls.
        contentViewManager2.showFragment(new SessionState(), "ActiveSessionsFragment");
    }

    @Override
    public void onOpenSecurityAlerts() {
        ContentViewManager2 contentViewManager2 = this.handler.alertHandler;
        contentViewManager2.showFragment(new SecurityAlertsManagementFragment(), "SecurityAlertsManagementFragment");
    }
}
