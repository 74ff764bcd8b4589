/*
 * Triggers a badge count update through the handler's BadgeCountUpdater.
 */
package app.messaging;

public final class MeTabBadgeInitRunnable implements Runnable {
    public final CallHandler handler;

    public MeTabBadgeInitRunnable(CallHandler callHandler) {
        this.handler = callHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BadgeCountUpdater updater = this.handler.badgeCountUpdater;
        // No update happens while the handler has no updater.
        if (updater != null) {
            updater.update();
        }
    }
}
