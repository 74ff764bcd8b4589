/*
 * Preference keys of the notification settings, each a child of PrefKeys.NOTIFICATIONS under the
 * setting's name (NotificationTypeMap maps the names to them).
 */
package app.messaging;

public final class NuxPrefKeys {
    public static final PrefKey2 MESSAGE_REMINDERS = PrefKeys.NOTIFICATIONS.child("message_reminders");
    public static final PrefKey2 UNWATCHED_REMINDERS = PrefKeys.NOTIFICATIONS.child("unwatched_reminders");
    public static final PrefKey2 NOTES = PrefKeys.NOTIFICATIONS.child("notes");
    public static final PrefKey2 PREVIEWS = PrefKeys.NOTIFICATIONS.child("previews");
    public static final PrefKey2 INSTANTS = PrefKeys.NOTIFICATIONS.child("instants");
    public static final PrefKey2 BROADCAST_CHANNEL_INVITES = PrefKeys.NOTIFICATIONS.child("broadcast_channel_invites");
    public static final PrefKey2 FRIEND_REQUESTS = PrefKeys.NOTIFICATIONS.child("friend_requests");
    public static final PrefKey2 COMMUNITY_INVITES = PrefKeys.NOTIFICATIONS.child("community_invites");
    public static final PrefKey2 COMMUNITY_SUGGESTIONS = PrefKeys.NOTIFICATIONS.child("community_suggestions");
    public static final PrefKey2 COMMUNITY_ACTIVITY = PrefKeys.NOTIFICATIONS.child("community_activity");

    private NuxPrefKeys() {
    }
}
