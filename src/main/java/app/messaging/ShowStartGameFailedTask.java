/*
 * Runnable that shows a COPLAY_GAME_START_FAILED notification through the implementation's toast
 * presenter. It builds the same NotificationData shape as the game-ended notice, with a different
 * type and string.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.plugins.notification.feature.coplay.CoplayImplementation;

public final class ShowStartGameFailedTask implements Runnable {
    public static final String __redex_internal_original_name = "CoplayImplementation$showStartGameFailedNotification$1";
    public final CoplayImplementation implementation;

    public ShowStartGameFailedTask(CoplayImplementation coplayImplementation) {
        this.implementation = coplayImplementation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CoplayImplementation coplayImplementation = this.implementation;
        ToastPresenter toastPresenter = ((InCallNotificationFeature) coplayImplementation).toastPresenter;
        // Without a toast presenter the task does nothing, and unlike the game-ended task it
        // launches no controller action.
        if (toastPresenter != null) {
            CoplayNotificationType coplayNotificationType = CoplayNotificationType.COPLAY_GAME_START_FAILED;
            toastPresenter.show(new NotificationData(null, null, null, IconSize.SIZE_32, null, null, coplayNotificationType, coplayImplementation.context.getString(2132021761), null, DefaultNotificationStyle.INSTANCE, 0, 0, 3000L, false, false));
        }
    }
}
