package app.messaging;

import com.facebook.messaging.media.mediasendmonitor.service.MediaSendForegroundService;

/**
 * On timeout, resets the pending-send count, logs the timeout, clears the
 * notification and stops the service.
 */
public final class MediaSendTimeoutRunnable implements Runnable {
    public final MediaSendForegroundService service;

    public MediaSendTimeoutRunnable(MediaSendForegroundService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MediaSendForegroundService svc = this.service;
        // The shared count goes to zero first, so sends still counted are forgotten on timeout.
        NotificationPoster.pendingSends.set(0L);
        ((MarkerLogger) ServiceLocator7.get(svc.markerLogger)).log("media_send_timeout");
        NotificationPoster poster = (NotificationPoster) ServiceLocator7.get(svc.notificationPoster);
        poster.clearNotification();
        // The service is stopped last, after the notification is cleared.
        svc.stopSelf();
    }
}
