/*
 * Hands one notification to the plugin exactly as NotificationTask does; any delay comes from how
 * this task is scheduled, not from run.
 */
package app.messaging;

import com.facebook.messaging.msys.advancedcrypto.notification.ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox;

public final class DelayedNotificationTask implements Runnable {
    public final MsysNotification notification;
    public final ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox plugin;

    public DelayedNotificationTask(final ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox plugin, final MsysNotification notification) {
        this.plugin = plugin;
        this.notification = notification;
    }

    @Override
    public final void run() {
        // Each run repeats the handling of the notification captured at construction.
        this.plugin.handleNotification(this.notification);
    }
}
