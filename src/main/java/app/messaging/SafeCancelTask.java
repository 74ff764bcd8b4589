/*
 * Checks the CaptivePortalRetryResult supplied through retryResultProvider. When that result is
 * not successful, it logs an error; success produces no output.
 */
package app.messaging;

import com.facebook.messaging.captiveportal.CaptivePortalNotificationManager;

public final class SafeCancelTask implements Runnable {
    public static final String __redex_internal_original_name = "CaptivePortalNotificationManager$safeCancelWithRetry$1";
    public final CaptivePortalNotificationManager manager;

    public SafeCancelTask(CaptivePortalNotificationManager captivePortalNotificationManager) {
        this.manager = captivePortalNotificationManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CaptivePortalNotificationManager notificationManager = this.manager;
        // Both providers are resolved through LazyAccess on each run, and the logger is fetched
        // only on the failure path.
        if (!((CaptivePortalRetryResult) LazyProvider4.getObject(notificationManager.retryResultProvider)).isSuccessful()) {
            LazyProvider4.getLogger(notificationManager.loggerProvider).logError("CaptivePortalNotificationManager", "Unable to safeCancelWithRetry");
        }
    }
}
