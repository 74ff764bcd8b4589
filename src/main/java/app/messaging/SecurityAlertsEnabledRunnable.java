/*
 * Asks the held SecurityAlertsFragment to refresh its preferences each time it runs.
 */
package app.messaging;

public final class SecurityAlertsEnabledRunnable implements Runnable {
    public final SecurityAlertsFragment fragment;

    public SecurityAlertsEnabledRunnable(SecurityAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.refreshPreferences();
    }
}
