/*
 * Expires a queued toast that no flush has shown in time.
 */
package app.messaging;

public final class GeoToastTimeoutRunnable implements Runnable {
    public final ActivityCallbackRegistry coordinator;
    public final SnackBarRequest toast;

    public GeoToastTimeoutRunnable(final SnackBarRequest toast, final ActivityCallbackRegistry coordinator) {
        this.coordinator = coordinator;
        this.toast = toast;
    }

    @Override
    public final void run() {
        ActivityCallbackRegistry self = this.coordinator;
        SnackBarRequest toast = this.toast;
        synchronized(self) {
            // remove returns true only while the toast is still queued, so a toast already flushed
            // is left alone.
            if (self.pendingToasts.remove(toast)) {
                final SnackBarDismissHandler dismissHandler = toast.dismissHandler;
                if (dismissHandler != null) {
                    dismissHandler.dismiss();
                }
                // Reads the field again after dismiss; with no dismiss handler, the registry under
                // hostKey drops the toast.
                if (toast.dismissHandler == null) {
                    ((ActivityCallbackRegistry) ServiceRegistry.get(toast.hostKey)).drop(toast);
                }
            }
        }
    }
}
