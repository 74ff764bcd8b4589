/*
 * Derives two preference keys by appending segments, with the last-background-time key nested
 * under the presence key.
 */
package app.messaging;

public final class NotificationPrefKeys {
    public static final PrefKey presenceKey = PrefKeys.NOTIFICATIONS.append("notification_presence");
    public static final PrefKey lastBackgroundTimeKey = NotificationPrefKeys.presenceKey.append("app_last_background_time_ms");

    public NotificationPrefKeys() {
    }

    public NotificationPrefKeys(int i) {
    }
}
