/*
 * Calls the host's static updateNotificationSetting with the mute-until value from its thread
 * summary's notification setting.
 */
package app.messaging;

import com.facebook.messaging.publicchats.plugins.threadview.threadpreviewhintcard.PublicChannelsThreadPreviewHintCardImplementation;

public final class JoinRequestRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PublicChannelsThreadPreviewHintCardImplementation$sendJoinRequest$onJoinSucceeded$1$1";
    public final PublicChannelsThreadPreviewHintCardImplementation host;

    public JoinRequestRunnable(PublicChannelsThreadPreviewHintCardImplementation implementation) {
        this.host = implementation;
    }

    @Override
    public final void run() {
        PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation = this.host;
        // The value is read when this runs rather than when it is built, so a summary that changed
        // in between is picked up.
        PublicChannelsThreadPreviewHintCardImplementation.updateNotificationSetting(publicChannelsThreadPreviewHintCardImplementation, publicChannelsThreadPreviewHintCardImplementation.threadSummary.notificationSetting.muteUntil);
    }
}
