/*
 * Runnable that ends a co-play game. It first shows a COPLAY_GAME_ENDED toast through the
 * implementation's toast presenter, if one exists. It then launches the GAME_OVER controller
 * action for the implementation's user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rtc.incall.plugins.notification.feature.coplay.CoplayImplementation;

public final class NonJoinerMinimizedTask implements Runnable {
    public static final String __redex_internal_original_name = "CoplayImplementation$coplayPlayerSharedStateListener$1$onNonJoinerMinimized$1";
    public final CoplayImplementation implementation;

    public NonJoinerMinimizedTask(CoplayImplementation coplayImplementation) {
        this.implementation = coplayImplementation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CoplayImplementation coplayImplementation = this.implementation;
        ToastPresenter toastPresenter = ((InCallNotificationFeature) coplayImplementation).toastPresenter;
        // The toast is optional; a null presenter skips it, but the GAME_OVER action below still
        // runs.
        if (toastPresenter != null) {
            CoplayNotificationType coplayNotificationType = CoplayNotificationType.COPLAY_GAME_ENDED;
            // Most NotificationData fields are left null or 0. Only the notification type, the 32
            // icon size, the text, the default style and the 3000L value are set, and both
            // trailing flags are false.
            toastPresenter.show(new NotificationData(null, null, null, IconSize.SIZE_32, null, null, coplayNotificationType, coplayImplementation.context.getString(2132021725), null, DefaultNotificationStyle.INSTANCE, 0, 0, 3000L, false, false));
        }
        // The controller is looked up from the service locator on every run instead of being held
        // in a field.
        Controller controller = (Controller) ServiceLocator7.getService(coplayImplementation.controllerProvider);
        FbUserSession fbUserSession = coplayImplementation.fbUserSession;
        controller.forAction(CoplayControllerActions.GAME_OVER, fbUserSession).launch();
    }
}
