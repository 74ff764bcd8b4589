/*
 * Shows the avatar camera switch toast through the implementation's toast presenter, and does
 * nothing if no presenter is set.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.plugins.notification.feature.avatar.AvatarImplementation;

public final class AvatarCameraSwitchNotificationTask implements Runnable {
    public static final String __redex_internal_original_name = "AvatarImplementation$showAvatarCameraSwitchNotification$1";
    public final AvatarImplementation implementation;

    public AvatarCameraSwitchNotificationTask(AvatarImplementation implementation) {
        this.implementation = implementation;
    }

    @Override
    public final void run() {
        AvatarImplementation avatarImplementation = this.implementation;
        // The presenter is reached by casting to NotificationImplementation, so the implementation
        // must be of that type or the cast throws ClassCastException.
        ToastPresenter toastPresenter = ((NotificationImplementation) avatarImplementation).repository;
        if (toastPresenter != null) {
            ToastPresenter.showToastResource(
                    avatarImplementation.context, toastPresenter, ToastType.AVATAR_CAMERA_SWITCH, 2132019468);
        }
    }
}
