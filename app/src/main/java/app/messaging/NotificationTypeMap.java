/*
 * Maps ten lowercase notification setting names to their NuxPrefKeys constants, so code holding
 * only the string name can find the matching preference key.
 */
package app.messaging;

import java.util.Map;

public abstract class NotificationTypeMap {
    /**
     * The map is built once when the class loads, from Pair2 entries passed to
     * MapFactory2.ofEntries; the map is raw, so lookups return Object, and no name appears twice.
     */
    public static final Map notificationTypes = MapFactory2.mapOf(
            Pair2.of("message_reminders", NuxPrefKeys.MESSAGE_REMINDERS),
            Pair2.of("unwatched_reminders", NuxPrefKeys.UNWATCHED_REMINDERS),
            Pair2.of("notes", NuxPrefKeys.NOTES),
            Pair2.of("previews", NuxPrefKeys.PREVIEWS),
            Pair2.of("instants", NuxPrefKeys.INSTANTS),
            Pair2.of("broadcast_channel_invites", NuxPrefKeys.BROADCAST_CHANNEL_INVITES),
            Pair2.of("friend_requests", NuxPrefKeys.FRIEND_REQUESTS),
            Pair2.of("community_invites", NuxPrefKeys.COMMUNITY_INVITES),
            Pair2.of("community_suggestions", NuxPrefKeys.COMMUNITY_SUGGESTIONS),
            Pair2.of("community_activity", NuxPrefKeys.COMMUNITY_ACTIVITY)
    );
}
