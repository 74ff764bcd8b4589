/*
 * Keeps the SecurityAlertsController passed to the constructor in a final field for later use.
 */
package app.messaging;

public final class SecurityAlertsControllerHolder {
    public final SecurityAlertsController controller;

    public SecurityAlertsControllerHolder(SecurityAlertsController controller) {
        this.controller = controller;
    }
}
