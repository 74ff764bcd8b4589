/*
 * Calls stopSelf on the held notification service. Posting this runnable with a delay ends the
 * service once that delay passes. The no-argument stopSelf stops the service however many start
 * requests it has received.
 */
package app.messaging;

import com.facebook.messaging.linkhandling.plugins.facebookvideolinkhandler.implementation.videolinkhandlerhelper.VideoLinkHandlerHelperNotificationService;

/**
 * Stops the notification service when its timeout elapses.
 */
public final class VideoLinkHelperTimeoutRunnable implements Runnable {
    public final VideoLinkHandlerHelperNotificationService service;

    public VideoLinkHelperTimeoutRunnable(VideoLinkHandlerHelperNotificationService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.stopSelf();
    }
}
