package app.nornevia.extension;

import android.app.NotificationChannel;
import android.os.Build;

/** The chat popups feature's checks on Messenger's notification channel for chats. */
public final class ChatPopups {
    /** The feature's key, used when reporting a failed hook. */
    private static final String KEY = "chat_popups";

    /** The prefix of the Chats channel's id. */
    private static final String CHATS_CHANNEL = "messenger_orca_050_messaging";

    /** Whether chat popups apply: the extension runs and chat heads aren't forced. */
    private static boolean inEffect() {
        return Settings.running() && !Settings.forceChatHeads();
    }
    private static boolean isChats(NotificationChannel channel) {
        String id = channel.getId();
        return id != null && id.startsWith(CHATS_CHANNEL);
    }

    private ChatPopups() {}

    /**
     * Whether the Chats channel should keep its importance rather than be lowered to
     * {@code candidate}, while chat popups are in effect.
     */
    public static boolean keepChannel(NotificationChannel channel, int candidate) {
        // Any runtime failure is reported and answered false, so a failure never keeps the
        // importance.
        try {
            // Only a lowering, with candidate below the current importance, is ever refused.
            // Raises and equal values pass.
            return channel != null
                    && candidate < channel.getImportance()
                    && isChats(channel)
                    && inEffect();
        } catch (final RuntimeException exception) {
            Settings.hookFailed(KEY, "Couldn't check the Chats channel", exception);
            return false;
        }
    }

    /**
     * Whether the Chats channel should be raised: on Android 10 and above, when the user hasn't set
     * its importance and chat popups are in effect.
     */
    public static boolean raiseChannel(NotificationChannel channel) {
        try {
            // The SDK check must come first: hasUserSetImportance exists only from Android 10 (API
            // 29). A failure counts as not raising.
            return channel != null
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && isChats(channel)
                    && !channel.hasUserSetImportance()
                    && inEffect();
        } catch (final RuntimeException exception) {
            Settings.hookFailed(KEY, "Couldn't check the Chats channel", exception);
            return false;
        }
    }
}
