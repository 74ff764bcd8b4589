/*
 * Preference keys of the notification settings, each a child of PrefKeys.NOTIFICATIONS under the
 * setting's name (NotificationTypeMap maps the names to them); then the keys that the NUX
 * (first-use hints, prompts and banners) and the encrypted backups keep their counts, times and
 * flags under.
 */
package app.messaging;

/**
 * Holds keys only as static final fields, each built once when the class is first initialized;
 * none of them depends on runtime state.
 */
public final class NuxPrefKeys {
    /**
     * Each notification key is a direct child of PrefKeys.NOTIFICATIONS, so all ten share that
     * parent. Renaming one of these strings gives a different key, and anything stored under the
     * old name is no longer found under the new one.
     */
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

    /**
     * NUX hangs off PrefKeys.ROOT rather than NOTIFICATIONS, so its keys form a separate subtree.
     * It must stay above its children, because a static initializer can't name a field declared
     * later in the class.
     */
    public static final PrefKey2 NUX = PrefKeys.ROOT.child("nux/");
    public static final PrefKey2 NUX_COUNT = NUX.child("nux_count");
    public static final PrefKey2 PROMPT_RESPONSE_PREF = NUX.child("prompt_response");
    public static final PrefKey2 PROMPT_EXPIRED = NUX.child("prompt_expired");
    public static final PrefKey2 PROMPT_FIRST_SHOWN_TIME = NUX.child("prompt_first_shown_time");
    public static final PrefKey2 BANNER_PENDING = NUX.child("banner_pending");
    public static final PrefKey2 SEEN_OMNIPICKER_HINT = NUX.child("seen_omnipicker_hint");
    public static final PrefKey2 ACCOUNT_SWITCH_KEY = NUX.child("account_switch");
    public static final PrefKey2 TOUCH_POINT_COUNT_KEY = NUX.child("touch_point_count");
    public static final PrefKey2 TOUCH_POINT_TIME_KEY = NUX.child("touch_point_time");
    /** Extended with an event's id, the number of times that event's banner was seen. */
    public static final PrefKey2 EVENT_BANNER_VIEWS = NUX.child("event_banner_views/");
    public static final PrefKey2 THREAD_STRINGS = NUX.child("thread_strings");
    public static final PrefKey2 DELETE_UPSELL_COUNT = NUX.child("delete_upsell_count");

    /**
     * ENCRYPTED_BACKUPS, like NUX, ends in a slash and serves as a parent. The keys named with a
     * trailing slash here are the ones other keys are built under.
     */
    public static final PrefKey2 ENCRYPTED_BACKUPS = PrefKeys.ROOT.child("encrypted_backups/");
    /**
     * PIN_REMINDER nests one level deeper, so its six keys sit under ROOT, then
     * encrypted_backups/, then pin_reminder/, then their own name. It too must be declared before
     * them.
     */
    public static final PrefKey2 PIN_REMINDER = ENCRYPTED_BACKUPS.child("pin_reminder/");
    public static final PrefKey2 PIN_REMINDER_TIMESTAMP = PIN_REMINDER.child("timestamp");
    public static final PrefKey2 PIN_REMINDER_COUNT = PIN_REMINDER.child("count");
    public static final PrefKey2 PIN_REMINDER_MODE = PIN_REMINDER.child("mode");
    public static final PrefKey2 PIN_REMINDER_ENABLED_TIMESTAMP = PIN_REMINDER.child("enabled_timestamp");
    public static final PrefKey2 PIN_REMINDER_SERVER_TIMESTAMP = PIN_REMINDER.child("server_timestamp");
    public static final PrefKey2 PIN_REMINDER_SYNCED = PIN_REMINDER.child("synced");
    /**
     * From here the keys are direct children of ENCRYPTED_BACKUPS again: siblings of PIN_REMINDER,
     * not keys under it.
     */
    public static final PrefKey2 BACKUP_DEVICE_COUNT = ENCRYPTED_BACKUPS.child("backup_device_count");
    public static final PrefKey2 PEER_DEVICES_TIMESTAMP = ENCRYPTED_BACKUPS.child("peer_devices_timestamp");
    public static final PrefKey2 shadowBackupTimestampKey = ENCRYPTED_BACKUPS.child("shadow_backup_timestamp");
    public static final PrefKey2 lastShadowTestTimestampKey = ENCRYPTED_BACKUPS.child("last_shadow_test_timestamp");
    public static final PrefKey2 kvbTestValueKey = ENCRYPTED_BACKUPS.child("kvb_test_value");
    public static final PrefKey2 otcRequestTimestampKey = ENCRYPTED_BACKUPS.child("otc_request_timestamp");

    /**
     * Private so the class is never instantiated; callers reach the keys through its static
     * fields.
     */
    private NuxPrefKeys() {
    }
}
