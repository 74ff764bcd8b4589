/*
 * Each run calls sync on the held synchronizer. The runnable keeps no state besides that
 * reference, so every run syncs again.
 */
package app.messaging;

/**
 * Runs the synchronizer's scheduled operation.
 */
public final class PageNotificationPrefsScheduleRunnable implements Runnable {
    public final NotificationPrefsSynchronizer synchronizer;

    public PageNotificationPrefsScheduleRunnable(NotificationPrefsSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
    }

    @Override
    public final void run() {
        this.synchronizer.sync();
    }
}
