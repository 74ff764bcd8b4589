/*
 * Hands one incoming message notification to the plugin on whatever thread or executor runs this
 * task.
 */
package app.messaging;

import com.facebook.messaging.msys.advancedcrypto.notification.ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox;

public final class NotificationTask implements Runnable {
    public final MsysNotification notification;
    public final ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox plugin;

    public NotificationTask(final ACTIncomingMessageNotificationHandlingAndroidPluginPostmailbox plugin, final MsysNotification notification) {
        this.plugin = plugin;
        this.notification = notification;
    }

    @Override
    public final void run() {
        // The plugin and notification are fixed at construction; each run handles the same
        // notification again.
        this.plugin.handleNotification(this.notification);
    }
}
