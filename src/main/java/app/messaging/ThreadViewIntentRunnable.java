/*
 * When run, sends the stored PendingIntent that opens the thread view, and skips a null intent.
 * PendingIntent.CanceledException is caught and soft-reported through the presenter's error
 * reporter with the exception message appended. The failure therefore never reaches the code that
 * runs this action.
 */
package app.messaging;

import android.app.PendingIntent;

public final class ThreadViewIntentRunnable implements InAppBannerAction {
    public final InAppNotificationPresenter presenter;
    public final PendingIntent pendingIntent;

    public ThreadViewIntentRunnable(PendingIntent pendingIntent, InAppNotificationPresenter presenter) {
        this.pendingIntent = pendingIntent;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        try {
            PendingIntent intent = this.pendingIntent;
            if (intent != null) {
                intent.send();
            }
        } catch (PendingIntent.CanceledException e) {
            InAppNotificationPresenter inAppPresenter = this.presenter;
            PresenterCompanion companion = InAppNotificationPresenter.COMPANION;
            // The exception message is concatenated onto a fixed prefix, so the report names the
            // cause.
            inAppPresenter.errorReporter.softReport("notif_processing",
                    StringConcat.concat("[In-app] Failed to launch thread view from notification -- encountered PendingIntent.CanceledException, ",
                    e.getMessage()));
        }
    }
}
