/*
 * When run, fires the stored PendingIntent. A null intent does nothing. A canceled intent is
 * soft-reported through the handler's lazily obtained error reporter instead of being thrown to
 * the caller.
 */
package app.messaging;

import android.app.PendingIntent;

import com.facebook.messaging.notify.plugins.notifications.richresponse.handler.RichResponseNotificationHandlerImpl;

public final class RichResponseIntentRunnable implements InAppBannerAction {
    public final RichResponseNotificationHandlerImpl handler;
    public final PendingIntent pendingIntent;

    public RichResponseIntentRunnable(
            PendingIntent pendingIntent, RichResponseNotificationHandlerImpl handler) {
        this.pendingIntent = pendingIntent;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            PendingIntent pendingIntent = this.pendingIntent;
            // The intent may be null, and then running the action has no effect.
            if (pendingIntent != null) {
                pendingIntent.send();
            }
        } catch (PendingIntent.CanceledException e) {
            ((ErrorReporter) this.handler.errorReporter.getValue()).softReport("notif_processing", "[In-app] The Muse chat banner's intent was canceled");
        }
    }
}
