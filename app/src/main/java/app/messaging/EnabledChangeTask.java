/*
 * Posted when the security alerts switch turns: shows the fragment's new flag.
 */
package app.messaging;

public final class EnabledChangeTask implements Runnable {
    public final SecurityAlertsManagementFragment fragment;

    public EnabledChangeTask(SecurityAlertsManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.refreshPreferences();
    }
}
