/*
 * Asks the held AvatarPreferenceFragment to refresh its preferences each time the runnable runs.
 */
package app.messaging;

public final class AvatarPreferenceRefreshRunnable implements Runnable {
    public final AvatarPreferenceFragment fragment;

    public AvatarPreferenceRefreshRunnable(AvatarPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.refreshPreferences();
    }
}
