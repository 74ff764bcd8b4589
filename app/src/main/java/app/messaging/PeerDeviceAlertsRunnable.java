/*
 * Asks the held SecurityAlertsManagementFragment to refresh its preferences for the peer device
 * alerts path.
 */
package app.messaging;

public final class PeerDeviceAlertsRunnable implements Runnable {
    public final SecurityAlertsManagementFragment fragment;

    public PeerDeviceAlertsRunnable(SecurityAlertsManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.refreshPreferences();
    }
}
