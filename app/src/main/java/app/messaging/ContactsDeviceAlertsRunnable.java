/*
 * Asks the held SecurityAlertsManagementFragment to refresh its preferences for the contacts
 * device alerts path.
 */
package app.messaging;

public final class ContactsDeviceAlertsRunnable implements Runnable {
    public final SecurityAlertsManagementFragment fragment;

    public ContactsDeviceAlertsRunnable(SecurityAlertsManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.refreshPreferences();
    }
}
