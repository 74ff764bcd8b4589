/*
 * Dismisses the held GeoPopoverWindow when run, so the dismissal can be scheduled for later.
 */
package app.messaging;

public final class GeoPopoverAutoDismissRunnable implements Runnable {
    public final GeoPopoverWindow popoverWindow;

    public GeoPopoverAutoDismissRunnable(GeoPopoverWindow popoverWindow) {
        this.popoverWindow = popoverWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.popoverWindow.dismiss();
    }
}
