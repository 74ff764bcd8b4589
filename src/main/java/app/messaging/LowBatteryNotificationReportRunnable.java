/*
 * Reports a low battery during a call when run. If the current call is judged low on battery, it
 * plays the ringtone source's pending audio action, shows a low-battery toast when a presenter is
 * set, and logs an impression event. When the battery is not low, nothing happens.
 */
package app.messaging;

import androidx.media.AudioAttributesCompat;

import com.facebook.messaging.rtc.incall.plugins.notification.feature.lowbatterynotification.LowBatteryNotificationImplementation;
import com.facebook.rsys.call.gen.CallModel;

public final class LowBatteryNotificationReportRunnable implements Runnable {

    public static final String __redex_internal_original_name = "LowBatteryNotificationImplementation$maybeReportLowBattery$1";
    public final LowBatteryNotificationImplementation this$0;

    public LowBatteryNotificationReportRunnable(LowBatteryNotificationImplementation implementation) {
        this.this$0 = implementation;
    }

    public final void run() {
        LowBatteryNotificationImplementation implementation = this.this$0;
        Provider4 callProvider = implementation.$callStateHolder.provider;
        if (LowBatteryNotificationImplementation.isLowBattery(implementation, ServiceLocator4.getCall(callProvider))) {
            RtcAudioHandler audioHandler = (RtcAudioHandler) ServiceLocator7.getService(implementation.audioHandlerProvider);
            PendingAudioAction pendingAction = ((RingtoneSource) ServiceLocator7.getService(implementation.ringtoneProvider)).pendingAction;
            AudioAttributesCompat compat = RtcAudioHandler.audioAttributes;
            // The audio plays whether or not a toast presenter exists.
            audioHandler.playAction(pendingAction, true);
            ToastPresenter toastPresenter = this.this$0.repository;
            // With no presenter the toast is skipped, but the impression below is still logged.
            if (toastPresenter != null) {
                ToastType toastType = ToastType.LOW_BATTERY_NOTIFICATION;
                IconType icon = IconType.BATTERY_25;
                CallModel model = (CallModel) ServiceLocator4.getCall(callProvider).getModel(CallModel.CONVERTER);
                int color = ServiceLocator4.getProvidedColorScheme(this.this$0.colorSchemeProvider).getPrimaryColor();
                boolean audioOnly = CallModelUtils.isAudioOnly(model);
                // The call model picks the message: audio-only calls get one string resource and
                // other calls get the other.
                String string = this.this$0.context.getString(audioOnly ? 2132027070 : 2132027069);
                EmptyValues emptyValues = EmptyValues.INSTANCE;
                IconSize iconSize = IconSize.SIZE_32;
                // The toast uses the battery icon at size 32, the color scheme's primary color and
                // empty values; the other null, zero, -1 and false arguments are passed as they
                // are.
                toastPresenter.show(new NotificationData(null, null, icon, iconSize, null, null, toastType, string, null, emptyValues, color, 0, -1L, false, false));
            }
            ErrorLogger5.logEvent("low_battery_indicator_toast_impression", EmptyValues.INSTANCE, null);
        }
    }
}
