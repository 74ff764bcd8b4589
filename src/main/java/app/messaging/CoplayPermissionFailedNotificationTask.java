/*
 * Shows a coplay error toast through the implementation's toast presenter when accepting a
 * permission fails; nothing is shown if no presenter is set.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.plugins.notification.feature.coplay.CoplayImplementation;

public final class CoplayPermissionFailedNotificationTask implements Runnable {
    public static final String __redex_internal_original_name = "CoplayImplementation$showPermissionAcceptedFailedNotification$1";
    public final CoplayImplementation implementation;

    public CoplayPermissionFailedNotificationTask(CoplayImplementation implementation) {
        this.implementation = implementation;
    }

    @Override
    public final void run() {
        CoplayImplementation coplayImplementation = this.implementation;
        ToastPresenter toastPresenter = ((NotificationImplementation) coplayImplementation).repository;
        if (toastPresenter != null) {
            ToastType toastType = ToastType.COPLAY_SOMETHING_WENT_WRONG;
            // The message text is resolved from a string resource with the implementation's
            // context at the time the task runs.
            String string = coplayImplementation.context.getString(2132021761);
            EmptyEntries emptyEntries = EmptyEntries.INSTANCE;
            IconSize iconSize = IconSize.SIZE_32;
            // Most NotificationData fields are null or empty; only the icon size, toast type,
            // message, empty entry list and the fixed numeric and boolean values are supplied.
            toastPresenter.show(new NotificationData(
                    null, null, null, iconSize, null, null, toastType, string, null, emptyEntries, 0, 0, 3000L, false,
                    false));
        }
    }
}
