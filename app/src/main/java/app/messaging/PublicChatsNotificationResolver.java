/*
 * Picks the logging entry point for an intent that opens public chats. It checks three boolean
 * extras in a fixed priority, then a string extra naming the source.
 */
package app.messaging;

import android.content.Intent;

public abstract class PublicChatsNotificationResolver {
    public static final LoggerEntryPoint resolveNotificationType(Intent intent) {
        LoggerEntryPoint loggerEntryPoint;
        // Order matters: an intent that carries several flags resolves to the first flag checked
        // here.
        if (intent.getBooleanExtra("is_msgr_channels_direct_invite", false)) {
            loggerEntryPoint = LoggerEntryPoint.PUBLIC_CHATS_DIRECT_INVITE_ACCEPT_NOTIFICATION;
        } else {
            if (intent.getBooleanExtra("is_msgr_channels_new_channel_jewel_notif", false)) {
                return LoggerEntryPoint.PUBLIC_CHATS_NEW_CHANNEL_MSGR_JEWEL_NOTIFICATION;
            }
            if (intent.getBooleanExtra("is_msgr_channels_new_channel_notif", false)) {
                return LoggerEntryPoint.PUBLIC_CHATS_NEW_CHANNEL_NOTIFICATION;
            }
            String stringExtra = intent.getStringExtra(StringTable.lookupString(116));
            // A link-handler source maps to the thread view. A source equal to the null-state
            // entry point's own value keeps that entry point, and any other value becomes the
            // external link-open point.
            if ("messenger_link_handler".equals(stringExtra)) {
                return LoggerEntryPoint.PUBLIC_CHATS_THREAD_VIEW;
            }
            loggerEntryPoint = LoggerEntryPoint.PUBLIC_CHATS_NULL_STATE_IN_P2B_THREAD;
            if (!Preconditions2.areEqual(stringExtra, loggerEntryPoint.mValue)) {
                return LoggerEntryPoint.PUBLIC_CHATS_LINK_OPEN_EXTERNAL;
            }
        }
        return loggerEntryPoint;
    }
}
