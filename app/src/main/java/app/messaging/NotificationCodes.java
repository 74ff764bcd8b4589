/*
 * Translates notification type identifiers into integer codes through two static lookup tables.
 * The static initializer fills typeCodeMap, keyed by NotificationType2 constants, and then
 * stringTypeCodeMap, keyed by the string form of the imported NotificationType constants, by
 * handing a fresh builder to combineNotifCodeMaps. getNotificationCode reads only the first table:
 * it checks a fixed list of teen and guardian supervision types first and answers 10112 for any of
 * them, then falls back to the map and answers -1 for anything unmapped. Both maps are immutable
 * once class initialization finishes, so no call order is needed after loading. Many types share
 * one code, so a code cannot be traced back to a single type.
 */
package app.messaging;

import com.facebook.notifications.constants.push.NotificationType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Every member is static; declaring the class abstract stops direct instantiation with new,
 * although nothing here prevents a subclass.
 */
public abstract class NotificationCodes {

    /**
     * Maps NotificationType2 constants to Integer codes and is filled once in the static
     * initializer. The field is declared with a raw type, so get returns Object and readers must
     * cast, as getNotificationCode does. As an ImmutableMap it rejects put and remove with
     * UnsupportedOperationException, and its iteration order follows the order of the put calls,
     * so reordering entries changes iteration but never a lookup result.
     */
    public static final ImmutableMap typeCodeMap;
    /**
     * Maps the toString form of each NotificationType constant to a code, so a lookup must pass
     * that same string; passing the constant object itself, or a differently spelled string, finds
     * nothing. No method in this class reads it, so callers use the public field directly, and
     * like typeCodeMap it is raw-typed and needs a cast on get.
     */
    public static final ImmutableMap stringTypeCodeMap;

    /**
     * Named constants hold codes used by more than one entry or by both maps; changing one here
     * moves every entry that names it at once, while literal codes in the builders must be edited
     * entry by entry. For example, NEW_MESSAGE (10000) serves two type-map keys, NEW_MESSAGE and
     * MENTION, and six string keys.
     */
    private static final int NEW_MESSAGE = 10000;
    private static final int FAILED_TO_SEND = 10001;
    /**
     * Shared by the FRIEND_INSTALL type key and by the ORCA_FRIEND_MSG string key, whose names
     * differ.
     */
    private static final int FRIEND_INSTALL = 10003;
    /**
     * Both LOGGED_OUT_MESSAGE and USER_LOGGED_OUT map to this one code, so the two cannot be told
     * apart by code.
     */
    private static final int LOGGED_OUT = 10004;
    private static final int URI = 10015;
    /**
     * The type map uses it for STALE, the string map for MESSENGER_STALE_PUSH.
     */
    private static final int STALE = 10016;
    private static final int INTERNAL = 10017;
    /**
     * Used under the same MESSAGE_REQUEST name in both maps.
     */
    private static final int MESSAGE_REQUEST = 10018;
    private static final int PRE_REG_PUSH = 10019;
    /**
     * The three INBOX2 constants are keyed by types with other names:
     * MULTIPLE_ACCOUNTS_NEW_MESSAGES, JOIN_REQUEST and SWITCH_TO_FB_ACCOUNT; INBOX2_JOIN_REQUEST
     * also serves the MESSENGER_GROUP_JOIN_REQUEST string key.
     */
    private static final int INBOX2_MULTIPLE_ACCOUNTS = 10026;
    private static final int INBOX2_JOIN_REQUEST = 10031;
    private static final int INBOX2_SWITCH_ACCOUNT = 10032;
    /**
     * Keyed by EVENT_REMINDER in the type map and by MESSENGER_EVENT_REMINDER in the string map.
     */
    private static final int EVT_REMINDER = 10034;
    private static final int FAILED_TO_SET_PROFILE_PICTURE = 10035;
    private static final int MESSENGER_MESSAGE_REMINDER = 10074;
    /**
     * The most widely shared code in this class: seventeen type-map entries and one string key
     * resolve to 10096, so any of those community types changed to this name or away from it
     * alters how it groups with the rest.
     */
    private static final int MESSENGER_COMMUNITY_CHAT_DEFAULT5 = 10096;
    private static final int MESSENGER_TRY_AR_EFFECT = 10188;

    /**
     * Declared apart from the others and out of numeric order; declaration order has no effect on
     * the maps. MESSAGE_REACTION and MESSENGER_REACTIONS share it in the type map, and
     * MESSENGER_REACTIONS alone uses it in the string map.
     */
    private static final int MESSAGE_REACTION = 10042;

    /**
     * Keyed by the type of the same name and by the MESSENGER_BACKGROUND_REPLY_REMINDER string
     * key.
     */
    private static final int BACKGROUND_ACCOUNT_REPLY_REMINDER = 10232;

    /**
     * Both this constant and the next are used only in the string map, under
     * MP_JOBS_GROUP_THREAD_PAGE and SECURE_MESSAGE_OVER_WA respectively.
     */
    private static final int MESSENGER_MP_JOBS_GROUP_THREAD = 10281;
    private static final int SECURE_MESSAGE_OVER_WA = 24745;

    static {
        // The builder is generic while the field it feeds is raw. Each put must carry a non-null
        // key and value, and keys must be distinct: a null throws NullPointerException at once,
        // and a repeated key makes build throw IllegalArgumentException. Either failure aborts
        // class initialization, so the first use throws ExceptionInInitializerError and later uses
        // NoClassDefFoundError. Values may repeat freely.
        final ImmutableMap.Builder<NotificationType2, Integer> typeCodeMapBuilder = ImmutableMap.builder();
        typeCodeMapBuilder.put(NotificationType2.EVENT_REMINDER,  EVT_REMINDER);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_MESSAGE_REMINDER, MESSENGER_MESSAGE_REMINDER);
        typeCodeMapBuilder.put(NotificationType2.FAILED_TO_SET_PROFILE_PICTURE, FAILED_TO_SET_PROFILE_PICTURE);
        // Literal codes such as 10078 and 10079 have no named constant; each occurs once, so a
        // second type meant to share one must copy the literal.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHAT, 10078);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHAT_MENTIONS_AND_REPLIES, 10079);
        // These four community types, and many further down, all take the shared default code
        // rather than a code of their own.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHAT_LEVEL_PARTICIPATION_CONTROL_APPROVAL, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_LEVEL_JOIN_REQUEST_APPROVAL_STATUS, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_LEVEL_PARTICIPATION_CONTROL_APPROVAL, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_REACTION, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        // Unlike its neighbours, the generic admin direct invite has a separate code, 10092.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_ADMIN_DIRECT_INVITE_GENERIC, 10092);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_REFERRAL_EXPIRY_REMINDER, 10081);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_N4M_P2P_UPDATE, 10083);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COWATCH_VIDEO_STARTED, 10086);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_GROUP_CALL_UPDATES, 10088);
        typeCodeMapBuilder.put(NotificationType2.PAGE_MESSAGE_AGGREGRATED_REMINDER_NOTIFICATION, 10089);
        typeCodeMapBuilder.put(NotificationType2.MSGR_CM_AND_CHANNEL_INVITE_LINK_JOIN, 10094);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHANNEL_CREATION, 10095);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHAT_FRIEND_JOINED_COMMUNITY_CHAT, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        // 10136 is also given to COMMUNITY_MESSAGING_IN_BLUE_CHAT_SUMMARY further down, so search
        // for the literal before changing it here.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_TRENDING, 10136);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_DEFAULT_NOTIFICATION, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_LEVEL_DIRECT_INVITE, 10099);
        // The two direct-invite versions get separate codes, 10099 and 10102.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_LEVEL_DIRECT_INVITE_V2, 10102);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_DIRECT_INVITE_MEMBERSHIP_REQUEST_APPROVAL_STATUS, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_MEMBER_CHAT_APPROVED, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MSGR_COMMUNITY_MEMBER_CHAT_SUGGESTIONS_NOTIF, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHAT_HOST_INVITE, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_BROADCAST_CHAT_FIRST_MESSAGE, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_EPHEMERAL_STATUS_BADGE_EARNED, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_MEMBER_REQUEST, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_INCOMPLETE_ADMOD_SUGGESTED_ACTIONS, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        // Page chat and public broadcast channel each keep their own code, 10104 and 10106.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_PAGE_CHAT, 10104);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_PUBLIC_BROADCAST_CHANNEL, 10106);
        // Shares 10136 with MESSENGER_COMMUNITY_TRENDING above.
        typeCodeMapBuilder.put(NotificationType2.COMMUNITY_MESSAGING_IN_BLUE_CHAT_SUMMARY, 10136);
        typeCodeMapBuilder.put(NotificationType2.ORCA_IN_VR_ARMADILLO_PLACEHOLDER_NOTIFICATION, 10103);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_CHANNELS_DIRECT_INVITE, 10107);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_LEVEL_ENGAGEMENT, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_CHANNELS_NEW_CHANNEL, 10108);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_DIGEST, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        // 10110 is shared by this entry, the next two, and three more below: the first-message
        // reminder, batched poll votes and message recall for broadcast channels.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_PUBLIC_BROADCAST_CHANNELS_BATCHED_REACTIONS, 10110);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_PUBLIC_BROADCAST_CHANNELS_MEMBERSHIP_MILESTONE, 10110);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_PUBLIC_BROADCAST_CHANNELS_ENGAGEMENT_REMINDER, 10110);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_RECALL_MESSAGE, 10111);
        // 10134 is shared by JOIN_REQUEST_ADDED, _ADDED_SINGLE and _ADDED_BATCHED, while
        // JOIN_REQUEST_APPROVED, placed between them, takes the shared default code.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHAT_JOIN_REQUEST_ADDED, 10134);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHAT_JOIN_REQUEST_APPROVED, MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHAT_JOIN_REQUEST_ADDED_SINGLE, 10134);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_COMMUNITY_CHAT_JOIN_REQUEST_ADDED_BATCHED, 10134);
        // Deep sleep mode and the backups one-time code get 10133 and 10135; the one-time code
        // also appears in the string map with 10135.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_DEEP_SLEEP_MODE, 10133);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_ENCRYPTED_BACKUPS_ONE_TIME_CODE, 10135);
        // The string map holds 10190 under MESSENGER_ENCRYPTED_BACKUPS_WEB2MOBILE_ONBOARDING, a
        // key name without the NOTIFICATION suffix.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_ENCRYPTED_BACKUPS_WEB2MOBILE_ONBOARDING_NOTIFICATION, 10190);
        // This code appears only in the type map; no string key resolves to 26357.
        typeCodeMapBuilder.put(NotificationType2.MARKETING_MESSAGES_UNREAD_OPTIN_REMINDER, 26357);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_PUBLIC_BROADCAST_CHANNELS_FIRST_MESSAGE_REMINDER, 10110);
        // The ten MSNGR_AFS entries from here carry the same ten codes as the ten AFS string keys
        // in combineNotifCodeMaps; the tables are filled separately, so editing a code here does
        // not reach the string map.
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_SUBSCRIPTION_CANCELED_DEVICE_SETTINGS, 26376);
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_LINKING_BOTH_SUBSCRIBED, 26780);
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_CANCELATION_INCOMPLETE, 26670);
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_YOUTH_SHOULD_CANCEL_SUBSCRIPTION, 27085);
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_UNLINKING_DEFERRED_DOWNGRADE_NEXT_BILLING_CYCLE, 29852);
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_LINKING_MULTIPLE_SUBSCRIPTION_DEFERRED_DOWNGRADE_NEXT_BILLING_CYCLE, 29850);
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_LINKING_MULTIPLE_SUBSCRIPTION_DEFERRED_DOWNGRADE, 29851);
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_STANDARD_UNLINKING, 29853);
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_MULTIPLE_SUBSCRIPTION_VARIABLE_PRICING, 30512);
        typeCodeMapBuilder.put(NotificationType2.MSNGR_AFS_UPGRADE_DEVICE_SETTING, 30947);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_PUBLIC_BROADCAST_CHANNELS_BATCHED_POLL_VOTES, 10110);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_BROADCAST_CHANNELS_MESSAGE_RECALL_NOTIFICATION, 10110);
        // 10145 is specific to the type map.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_GENERIC_TINCAN_MESSAGE, 10145);
        // The string map gives 10151 to two background generic keys instead of this one.
        typeCodeMapBuilder.put(NotificationType2.BACKGROUND_ACCOUNT_MESSAGE, 10151);
        typeCodeMapBuilder.put(NotificationType2.PUSH_TO_SESSION_MESSENGER_LOGIN, 10139);
        // Here the five shared-album types get five codes, 10146 through 10150, whereas the string
        // map sends all five MSGR_SHARED_ALBUM keys to 10146, so the code an album event receives
        // depends on which table is consulted.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_SHARED_ALBUM_CREATION, 10146);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_SHARED_ALBUM_ADDITION, 10147);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_SHARED_ALBUM_DELETION, 10148);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_SHARED_ALBUM_REMOVAL, 10149);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_SHARED_ALBUM_REACTION, 10150);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_MEMORIES, 10153);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_STORIES_ADD_YOURS, 10226);
        // NEW_MESSAGE and MENTION resolve to the same 10000, so a caller cannot tell a mention
        // from a message by code alone.
        typeCodeMapBuilder.put(NotificationType2.NEW_MESSAGE, NEW_MESSAGE);
        typeCodeMapBuilder.put(NotificationType2.MENTION, NEW_MESSAGE);
        // Note mentions and lightweight note reactions have codes found only in this map.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_NOTE_MENTION, 36875);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_NOTE_LIGHTWEIGHT_REACTION, 38703);
        typeCodeMapBuilder.put(NotificationType2.INTERNAL, INTERNAL);
        // Matches the 10152 given to the MESSENGER_NOTE_UPDATE string key.
        typeCodeMapBuilder.put(NotificationType2.MESSAGE_NOTES, 10152);
        // The string map gives 10010 to two other keys, MESSENGER_E2EE_MISSED_CALL and
        // RP_MISSED_CALL.
        typeCodeMapBuilder.put(NotificationType2.MISSED_CALL, 10010);
        typeCodeMapBuilder.put(NotificationType2.FRIEND_INSTALL, FRIEND_INSTALL);
        // P2P_PAYMENT and, on the next line, MESSENGER_CHAT_ENCOURAGEMENT carry the same codes in
        // both maps.
        typeCodeMapBuilder.put(NotificationType2.P2P_PAYMENT, 10014);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_CHAT_ENCOURAGEMENT, 10098);
        typeCodeMapBuilder.put(NotificationType2.LOGGED_OUT_MESSAGE, LOGGED_OUT);
        typeCodeMapBuilder.put(NotificationType2.USER_LOGGED_OUT, LOGGED_OUT);
        typeCodeMapBuilder.put(NotificationType2.FAILED_TO_SEND, FAILED_TO_SEND);
        // These named-constant entries map types to constants of matching name; URI and
        // PRE_REG_PUSH occur only in the type map.
        typeCodeMapBuilder.put(NotificationType2.URI, URI);
        typeCodeMapBuilder.put(NotificationType2.STALE, STALE);
        typeCodeMapBuilder.put(NotificationType2.MESSAGE_REQUEST, MESSAGE_REQUEST);
        typeCodeMapBuilder.put(NotificationType2.PRE_REG_PUSH, PRE_REG_PUSH);
        typeCodeMapBuilder.put(NotificationType2.MULTIPLE_ACCOUNTS_NEW_MESSAGES, INBOX2_MULTIPLE_ACCOUNTS);
        typeCodeMapBuilder.put(NotificationType2.JOIN_REQUEST, INBOX2_JOIN_REQUEST);
        typeCodeMapBuilder.put(NotificationType2.SWITCH_TO_FB_ACCOUNT, INBOX2_SWITCH_ACCOUNT);
        // Values are out of numeric order here, 10227, 10231, 10230; only keys must be unique, so
        // order and gaps in values do not matter.
        typeCodeMapBuilder.put(NotificationType2.FRIEND_REQUEST, 10227);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_FB_FRIEND_CONFIRMED, 10231);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_INVITE_NOTIFICATION, 10230);
        // All six montage types resolve to 10040, and the same six appear in the string map with
        // the same code.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_MONTAGE_FIRST_POST, 10040);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_MONTAGE_FIRST_MESSAGE, 10040);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_MONTAGE_MESSAGE_EXPIRING, 10040);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_MONTAGE_MESSAGE_VIEWING_STATUS, 10040);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_MONTAGE_DAILY_DIGEST, 10040);
        typeCodeMapBuilder.put(NotificationType2.MONTAGE_MESSAGE_REACTION, 10040);
        // 10042 covers two reaction types, while MESSENGER_EXPANDED_REACTIONS below gets its own
        // 60418.
        typeCodeMapBuilder.put(NotificationType2.MESSAGE_REACTION, MESSAGE_REACTION);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_REACTIONS, MESSAGE_REACTION);
        typeCodeMapBuilder.put(NotificationType2.TINCAN_DEVICES_CHANGED, 10045);
        typeCodeMapBuilder.put(NotificationType2.PAGE_MESSAGE, 10051);
        typeCodeMapBuilder.put(NotificationType2.TALK, 10057);
        typeCodeMapBuilder.put(NotificationType2.DIRECT_MESSAGE_STORY_SEEN, 10059);
        // Same code as the matching string key; page calls below have 10068 and 10075, which only
        // this map uses.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_ENCRYPTED_BACKUPS_NETWORK_VERIFICATION_RESTORE, 10189);
        typeCodeMapBuilder.put(NotificationType2.PAGE_ADMIN_INCOMING_CALL, 10068);
        typeCodeMapBuilder.put(NotificationType2.PAGE_INCOMING_CALL, 10075);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_TRY_AR_EFFECT, MESSENGER_TRY_AR_EFFECT);
        typeCodeMapBuilder.put(NotificationType2.IXC_MESSENGER_SUPPORT_INBOX, 10077);
        // The string map keys 30948 as MESSENGER_BIC_CONSENT_REQUEST, a longer name for the same
        // code.
        typeCodeMapBuilder.put(NotificationType2.BIC_CONSENT_REQUEST, 30948);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_ENCRYPTED_BACKUPS_EOTR_PIN_RESET, 10221);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_ENCRYPTED_BACKUPS_RESET, 10233);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_STORIES_FAILED_TO_UPLOAD, 10235);
        // These three reminder codes, 41396, 45807 and 45798, are duplicated in the string map.
        typeCodeMapBuilder.put(NotificationType2.MSGR_REPLY_REMINDER_DIGEST, 41396);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_REMIND_ME_LATER, 45807);
        typeCodeMapBuilder.put(NotificationType2.MSGR_E2EE_READ_MESSAGE_REMINDER, 45798);
        typeCodeMapBuilder.put(NotificationType2.MSGR_GENAI_RICH_RESPONSE, 10234);
        // 10240 is shared with CROSS_PROFILE_DISMISS_CALL two entries down, so incoming and
        // dismissed cross-profile calls share one code.
        typeCodeMapBuilder.put(NotificationType2.CROSS_PROFILE_INCOMING_CALL, 10240);
        typeCodeMapBuilder.put(NotificationType2.BACKGROUND_ACCOUNT_REPLY_REMINDER, BACKGROUND_ACCOUNT_REPLY_REMINDER);
        typeCodeMapBuilder.put(NotificationType2.CROSS_PROFILE_DISMISS_CALL, 10240);
        typeCodeMapBuilder.put(NotificationType2.MSGR_E2EE_UNOPENED_XMA_REMINDER, 43858);
        // Quicksnap sent and reaction take adjacent codes 13235 and 13236 in both maps.
        typeCodeMapBuilder.put(NotificationType2.MSGR_QUICKSNAP_SENT, 13235);
        typeCodeMapBuilder.put(NotificationType2.MSGR_QUICKSNAP_REACTION, 13236);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_GROUP_EVENT_CREATION, 10241);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_GROUP_EVENT_REMINDER, 10242);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_EXPANDED_REACTIONS, 60418);
        // The four E2EE group thread mutation types take consecutive codes 45803 to 45806; the
        // string map repeats them and also fills 45799 to 45802 with keys that have no entry here.
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_E2EE_GROUP_THREAD_ADMIN_STATUS_MUTATION, 45803);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_E2EE_GROUP_THREAD_CREATE_GROUP_MUTATION, 45804);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_E2EE_GROUP_THREAD_NAME_MUTATION, 45805);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_E2EE_GROUP_THREAD_PARTICIPANT_STATUS_MUTATION, 45806);
        // The subscription block uses 60422 to 60437, with XGRADE_TO_PAYER at 60434 listed before
        // 60430 and META_PLUS at 60428 and 60429; the string map repeats every one of these codes.
        typeCodeMapBuilder.put(NotificationType2.META_SUBSCRIPTIONS_MSGR_SUBSCRIPTION_CANCELLATION, 60422);
        typeCodeMapBuilder.put(NotificationType2.META_SUBSCRIPTIONS_MSGR_REACTIVATION_VERIFICATION, 60423);
        typeCodeMapBuilder.put(NotificationType2.META_SUBSCRIPTIONS_MSGR_EXPIRATION, 60424);
        typeCodeMapBuilder.put(NotificationType2.META_SUBSCRIPTIONS_MSGR_RENEWAL_PAYMENT_FAILURE, 60425);
        typeCodeMapBuilder.put(NotificationType2.META_SUBSCRIPTIONS_MSGR_EXPIRATION_REMINDER, 60426);
        typeCodeMapBuilder.put(NotificationType2.META_SUBSCRIPTIONS_MSGR_SUBSCRIPTION_COMPLETION, 60427);
        typeCodeMapBuilder.put(NotificationType2.META_SUBS_MSGR_XGRADE_TO_PAYER, 60434);
        typeCodeMapBuilder.put(NotificationType2.META_SUBSCRIPTIONS_MSGR_SUBSCRIPTION_REVOCATION, 60430);
        typeCodeMapBuilder.put(NotificationType2.META_SUBSCRIPTIONS_MSGR_MULTIPAYER, 60431);
        typeCodeMapBuilder.put(NotificationType2.META_PLUS_MSGR_SUBSCRIPTION_COMPLETION, 60428);
        typeCodeMapBuilder.put(NotificationType2.META_PLUS_MSGR_SUBSCRIPTION_REVOCATION, 60429);
        // Game challenge, watch party and the friend-request, call-back and jewel-digest reminders
        // are likewise mirrored in the string map.
        typeCodeMapBuilder.put(NotificationType2.DAILY_GAME_CHALLENGE_XMA, 60432);
        typeCodeMapBuilder.put(NotificationType2.WATCH_PARTY_MATCH_START, 60433);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_FRIEND_REQUEST_REMINDER, 60435);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_CALL_BACK_REMINDER, 60436);
        typeCodeMapBuilder.put(NotificationType2.MESSENGER_JEWEL_DIGEST, 60437);
        // The raw field is assigned only here; build runs the duplicate-key check described above
        // before anything can read the map.
        typeCodeMap = typeCodeMapBuilder.build();
        // Runs second, with a fresh builder, so the string map holds exactly the puts in
        // combineNotifCodeMaps. Both static finals must be definitely assigned in this block, or
        // the class fails to compile.
        stringTypeCodeMap = combineNotifCodeMaps(ImmutableMap.<String, Integer>builder());
    }

    /**
     * Resolves the code by checking the teen list first and the map second. The list is a linear
     * scan, so its cost grows with its length. Example: FC_MESSENGER_PRE_AGE_UP_TEEN_NOTIFICATION
     * returns 10112 without touching the map, MENTION misses the list and the map gives 10000, and
     * a type in neither returns -1. The list field is assigned after the static block, so a call
     * from inside that block would find it null and throw NullPointerException. Being static and
     * final, the method cannot be hidden by a subclass.
     */
    public static final int getNotificationCode(NotificationType2 notificationType) {
        // Every type in the teen list shares a single code.
        if (FC_ALL_TEENS_MESSENGER_NOTIFICATION_TYPES.contains(notificationType)) {
            // A literal that appears in neither map; no type on the list is also a key in
            // typeCodeMap, so this precedence never hides a map entry.
            return 10112;
        }

        // The cast is needed because the field is raw; every value put in the builder is an
        // Integer, so it cannot fail.
        Integer notificationCode = (Integer) typeCodeMap.get(notificationType);
        // -1 is a sentinel outside every code either map holds, and callers must test for it; the
        // null check comes first, so the unboxing cannot throw.
        return notificationCode != null ? notificationCode : -1;
    }

    /**
     * Fills the builder it receives with string keys and returns the built map. Keys come from
     * toString, so two constants whose strings coincide would collide, and build would throw
     * IllegalArgumentException during class initialization. Several keys here have no counterpart
     * in the type map, and some differ in name from their type-map partner while sharing its code.
     */
    private static ImmutableMap<String, Integer> combineNotifCodeMaps(ImmutableMap.Builder<String, Integer> builder) {
        // ZP with 10194 exists only in this table.
        builder.put(NotificationType.ZP.toString(), 10194);
        // Six keys resolve to NEW_MESSAGE (10000) from here on: MSG, the discoverable broadcast
        // chat key, ORCA_MESSAGE, WEBRTC_VOIP_CALL, EDIT_MESSAGE and MESSENGER_REMOVE_MESSAGE.
        builder.put(NotificationType.MSG.toString(), NEW_MESSAGE);
        builder.put(NotificationType.PUBLIC_DISCOVERABLE_BROADCAST_CHAT_NOTIFICATION.toString(), NEW_MESSAGE);
        builder.put(NotificationType.ORCA_MESSAGE.toString(), NEW_MESSAGE);
        builder.put(NotificationType.WEBRTC_VOIP_CALL.toString(), NEW_MESSAGE);
        builder.put(NotificationType.EDIT_MESSAGE.toString(), NEW_MESSAGE);
        builder.put(NotificationType.MESSENGER_REMOVE_MESSAGE.toString(), NEW_MESSAGE);
        // Same 10152 as the MESSAGE_NOTES type key.
        builder.put(NotificationType.MESSENGER_NOTE_UPDATE.toString(), 10152);
        builder.put(NotificationType.MESSENGER_CHAT_ENCOURAGEMENT.toString(), 10098);
        // ORCA_FRIEND_MSG resolves to FRIEND_INSTALL, 10003.
        builder.put(NotificationType.ORCA_FRIEND_MSG.toString(), FRIEND_INSTALL);
        builder.put(NotificationType.MSNGR_AFS_SUBSCRIPTION_CANCELED_DEVICE_SETTINGS.toString(), 26376);
        builder.put(NotificationType.MSNGR_AFS_LINKING_BOTH_SUBSCRIBED.toString(), 26780);
        builder.put(NotificationType.MSNGR_AFS_YOUTH_SHOULD_CANCEL_SUBSCRIPTION.toString(), 27085);
        builder.put(NotificationType.MSNGR_AFS_CANCELATION_INCOMPLETE.toString(), 26670);
        builder.put(NotificationType.MSNGR_AFS_UNLINKING_DEFERRED_DOWNGRADE_NEXT_BILLING_CYCLE.toString(), 29852);
        builder.put(NotificationType.MSNGR_AFS_STANDARD_UNLINKING.toString(), 29853);
        builder.put(NotificationType.MSNGR_AFS_MULTIPLE_SUBSCRIPTION_VARIABLE_PRICING.toString(), 30512);
        builder.put(NotificationType.MSNGR_AFS_UPGRADE_DEVICE_SETTING.toString(), 30947);
        builder.put(NotificationType.MSNGR_AFS_LINKING_MULTIPLE_SUBSCRIPTION_DEFERRED_DOWNGRADE_NEXT_BILLING_CYCLE.toString(), 29850);
        builder.put(NotificationType.MSNGR_AFS_LINKING_MULTIPLE_SUBSCRIPTION_DEFERRED_DOWNGRADE.toString(), 29851);
        // VOIP takes 10218 while WEBRTC_VOIP_CALL above takes 10000, so the two call keys do not
        // share a code.
        builder.put(NotificationType.VOIP.toString(), 10218);
        builder.put(NotificationType.MESSENGER_BIC_CONSENT_REQUEST.toString(), 30948);
        // 10219 and 10220 belong only to this table.
        builder.put(NotificationType.MESSENGER_STATUS_CHANGE.toString(), 10219);
        builder.put(NotificationType.P2P_PAYMENT.toString(), 10014);
        builder.put(NotificationType.MESSENGER_REMINDER.toString(), 10220);
        // Message reminders for single and group threads share 10074, while the E2EE reminder on
        // the line after takes its own 31266.
        builder.put(NotificationType.MESSENGER_MESSAGE_REMINDER.toString(), MESSENGER_MESSAGE_REMINDER);
        builder.put(NotificationType.MESSENGER_MESSAGE_REMINDER_GROUPS.toString(), MESSENGER_MESSAGE_REMINDER);
        builder.put(NotificationType.MSGR_E2EE_MESSAGE_REMINDER.toString(), 31266);
        // MESSENGER_STALE_PUSH here corresponds to the STALE type key; both use STALE, 10016.
        builder.put(NotificationType.MESSENGER_STALE_PUSH.toString(), STALE);
        builder.put(NotificationType.MESSAGE_REQUEST.toString(), MESSAGE_REQUEST);
        builder.put(NotificationType.INTERNAL.toString(), INTERNAL);
        // Two background generic keys share 10151, the code of BACKGROUND_ACCOUNT_MESSAGE in the
        // type map.
        builder.put(NotificationType.MESSENGER_BACKGROUND_ACCOUNT_GENERIC.toString(), 10151);
        builder.put(NotificationType.MESSENGER_AP_E2EE_BACKGROUND_GENERIC.toString(), 10151);
        builder.put(NotificationType.MESSENGER_EVENT_REMINDER.toString(), EVT_REMINDER);
        builder.put(NotificationType.MESSENGER_ENCRYPTED_BACKUPS_WEB2MOBILE_ONBOARDING.toString(), 10190);
        // Shares INBOX2_JOIN_REQUEST with the JOIN_REQUEST type key.
        builder.put(NotificationType.MESSENGER_GROUP_JOIN_REQUEST.toString(), INBOX2_JOIN_REQUEST);
        builder.put(NotificationType.MESSENGER_GROUP_CALL_UPDATES.toString(), 10088);
        // The six montage keys mirror the type map, each resolving to 10040.
        builder.put(NotificationType.MESSENGER_MONTAGE_FIRST_POST.toString(), 10040);
        builder.put(NotificationType.MESSENGER_MONTAGE_FIRST_MESSAGE.toString(), 10040);
        builder.put(NotificationType.MESSENGER_MONTAGE_MESSAGE_EXPIRING.toString(), 10040);
        builder.put(NotificationType.MESSENGER_MONTAGE_MESSAGE_VIEWING_STATUS.toString(), 10040);
        builder.put(NotificationType.MESSENGER_MONTAGE_DAILY_DIGEST.toString(), 10040);
        builder.put(NotificationType.MONTAGE_MESSAGE_REACTION.toString(), 10040);
        builder.put(NotificationType.MESSENGER_REACTIONS.toString(), MESSAGE_REACTION);
        builder.put(NotificationType.MESSENGER_ENCRYPTED_BACKUPS_NETWORK_VERIFICATION_RESTORE.toString(), 10189);
        builder.put(NotificationType.MESSENGER_TRY_AR_EFFECT.toString(), MESSENGER_TRY_AR_EFFECT);
        builder.put(NotificationType.MESSENGER_COMMUNITY_DEFAULT_NOTIFICATION.toString(), MESSENGER_COMMUNITY_CHAT_DEFAULT5);
        // Page message, page missed call and page PSTN call log all share 10051; the type map has
        // only PAGE_MESSAGE.
        builder.put(NotificationType.PAGE_MESSAGE.toString(), 10051);
        builder.put(NotificationType.PAGE_MISSED_CALL.toString(), 10051);
        builder.put(NotificationType.PAGE_PSTN_CALL_LOG.toString(), 10051);
        builder.put(NotificationType.PAGE_MESSAGE_AGGREGATED_REMINDER.toString(), 10089);
        // The only use of MESSENGER_MP_JOBS_GROUP_THREAD.
        builder.put(NotificationType.MP_JOBS_GROUP_THREAD_PAGE.toString(), MESSENGER_MP_JOBS_GROUP_THREAD);
        // Two story-seen keys, plain and milestone, share 10059.
        builder.put(NotificationType.DIRECT_MESSAGE_STORY_SEEN.toString(), 10059);
        builder.put(NotificationType.DIRECT_MESSAGE_STORY_SEEN_MILESTONE.toString(), 10059);
        // 8880 is the only code below 10000 in either table.
        builder.put(NotificationType.PROFILE_PLUS_MESSAGE.toString(), 8880);
        builder.put(NotificationType.SECURE_MESSAGE_OVER_WA.toString(), SECURE_MESSAGE_OVER_WA);
        // Keyed as EOTR_RESET_PIN here and as EOTR_PIN_RESET in the type map, with 10221 in both.
        builder.put(NotificationType.MESSENGER_ENCRYPTED_BACKUPS_EOTR_RESET_PIN.toString(), 10221);
        builder.put(NotificationType.MESSENGER_ENCRYPTED_BACKUPS_ONE_TIME_CODE.toString(), 10135);
        // WAKEUP_MQTT with 10225 exists only here.
        builder.put(NotificationType.WAKEUP_MQTT.toString(), 10225);
        builder.put(NotificationType.MESSENGER_STORIES_ADD_YOURS.toString(), 10226);
        builder.put(NotificationType.MSGR_REPLY_REMINDER_DIGEST.toString(), 41396);
        builder.put(NotificationType.MESSENGER_REMIND_ME_LATER.toString(), 45807);
        builder.put(NotificationType.MSGR_E2EE_READ_MESSAGE_REMINDER.toString(), 45798);
        // These four LAB11 keys fill 45799 to 45802, codes the type map does not use.
        builder.put(NotificationType.MSGR_E2EE_LAB11_MESSAGE.toString(), 45799);
        builder.put(NotificationType.MSGR_E2EE_LAB11_UNSEND_MESSAGE.toString(), 45800);
        builder.put(NotificationType.MSGR_E2EE_LAB11_MUTATE_MESSAGE.toString(), 45801);
        builder.put(NotificationType.MSGR_E2EE_LAB11_MEK.toString(), 45802);
        builder.put(NotificationType.MESSENGER_E2EE_GROUP_THREAD_ADMIN_STATUS_MUTATION.toString(), 45803);
        builder.put(NotificationType.MESSENGER_E2EE_GROUP_THREAD_CREATE_GROUP_MUTATION.toString(), 45804);
        builder.put(NotificationType.MESSENGER_E2EE_GROUP_THREAD_NAME_MUTATION.toString(), 45805);
        builder.put(NotificationType.MESSENGER_E2EE_GROUP_THREAD_PARTICIPANT_STATUS_MUTATION.toString(), 45806);
        // Two missed-call keys share 10010, the code of MISSED_CALL in the type map.
        builder.put(NotificationType.MESSENGER_E2EE_MISSED_CALL.toString(), 10010);
        builder.put(NotificationType.RP_MISSED_CALL.toString(), 10010);
        // Three keys share 10234, which the type map gives only to MSGR_GENAI_RICH_RESPONSE.
        builder.put(NotificationType.MSGR_GENAI_RICH_RESPONSE.toString(), 10234);
        builder.put(NotificationType.MSGR_HATCH_BOT_MESSAGE.toString(), 10234);
        builder.put(NotificationType.MSGR_HATCH_DIRECT_MESSAGE.toString(), 10234);
        // Resolves to BACKGROUND_ACCOUNT_REPLY_REMINDER, 10232.
        builder.put(NotificationType.MESSENGER_BACKGROUND_REPLY_REMINDER.toString(), BACKGROUND_ACCOUNT_REPLY_REMINDER);
        builder.put(NotificationType.MSGR_E2EE_UNOPENED_XMA_REMINDER.toString(), 43858);
        builder.put(NotificationType.MESSENGER_ENCRYPTED_BACKUPS_RESET.toString(), 10233);
        builder.put(NotificationType.MSGR_QUICKSNAP_SENT.toString(), 13235);
        builder.put(NotificationType.MSGR_QUICKSNAP_REACTION.toString(), 13236);
        builder.put(NotificationType.MESSENGER_GROUP_EVENT_CREATION.toString(), 10241);
        builder.put(NotificationType.MESSENGER_GROUP_EVENT_REMINDER.toString(), 10242);
        builder.put(NotificationType.MESSENGER_EXPANDED_REACTIONS.toString(), 60418);
        // 60419 belongs only to MSGR_JEWEL_UPDATE and differs from the 60437 of
        // MESSENGER_JEWEL_DIGEST.
        builder.put(NotificationType.MSGR_JEWEL_UPDATE.toString(), 60419);
        builder.put(NotificationType.MESSENGER_REFERRAL_EXPIRY_REMINDER.toString(), 10081);
        builder.put(NotificationType.IXC_MESSENGER_SUPPORT_INBOX.toString(), 10077);

        // 60420 and 60421 exist only in this table.
        builder.put(NotificationType.MESSAGE_COUNTS.toString(), 60420);
        builder.put(NotificationType.MSGR_AI_AGENTS_USER_OFF_WAITLIST.toString(), 60421);
        // All five shared-album keys resolve to 10146, unlike the five separate codes in the type
        // map.
        builder.put(NotificationType.MSGR_SHARED_ALBUM_CREATION.toString(), 10146);
        builder.put(NotificationType.MSGR_SHARED_ALBUM_ADDITION.toString(), 10146);
        builder.put(NotificationType.MSGR_SHARED_ALBUM_DELETION.toString(), 10146);
        builder.put(NotificationType.MSGR_SHARED_ALBUM_REMOVAL.toString(), 10146);
        builder.put(NotificationType.MSGR_SHARED_ALBUM_REACTION.toString(), 10146);
        // Same codes as the subscription block of the type map, in the same order.
        builder.put(NotificationType.META_SUBSCRIPTIONS_MSGR_SUBSCRIPTION_CANCELLATION.toString(), 60422);
        builder.put(NotificationType.META_SUBSCRIPTIONS_MSGR_REACTIVATION_VERIFICATION.toString(), 60423);
        builder.put(NotificationType.META_SUBSCRIPTIONS_MSGR_EXPIRATION.toString(), 60424);
        builder.put(NotificationType.META_SUBSCRIPTIONS_MSGR_RENEWAL_PAYMENT_FAILURE.toString(), 60425);
        builder.put(NotificationType.META_SUBSCRIPTIONS_MSGR_EXPIRATION_REMINDER.toString(), 60426);
        builder.put(NotificationType.META_SUBSCRIPTIONS_MSGR_SUBSCRIPTION_COMPLETION.toString(), 60427);
        builder.put(NotificationType.META_SUBS_MSGR_XGRADE_TO_PAYER.toString(), 60434);
        builder.put(NotificationType.META_SUBSCRIPTIONS_MSGR_SUBSCRIPTION_REVOCATION.toString(), 60430);
        builder.put(NotificationType.META_SUBSCRIPTIONS_MSGR_MULTIPAYER.toString(), 60431);
        builder.put(NotificationType.META_PLUS_MSGR_SUBSCRIPTION_COMPLETION.toString(), 60428);
        builder.put(NotificationType.META_PLUS_MSGR_SUBSCRIPTION_REVOCATION.toString(), 60429);
        builder.put(NotificationType.DAILY_GAME_CHALLENGE_XMA.toString(), 60432);
        builder.put(NotificationType.WATCH_PARTY_MATCH_START.toString(), 60433);
        builder.put(NotificationType.MESSENGER_FRIEND_REQUEST_REMINDER.toString(), 60435);
        builder.put(NotificationType.MESSENGER_CALL_BACK_REMINDER.toString(), 60436);
        builder.put(NotificationType.MESSENGER_JEWEL_DIGEST.toString(), 60437);
        // Duplicate-key checking happens here, so a repeated string key fails during the static
        // initializer.
        return builder.build();
    }

    /**
     * Types listed here bypass typeCodeMap entirely and always resolve to 10112 through
     * getNotificationCode. ImmutableList.of rejects null elements, and a repeated element would
     * only lengthen the scan. This field is initialized after the static block, so it is non-null
     * only once class initialization has finished.
     */
    private static final ImmutableList<NotificationType2> FC_ALL_TEENS_MESSENGER_NOTIFICATION_TYPES =
            ImmutableList.of(
                    NotificationType2.FC_MESSENGER_TEEN_BLOCKED_GUARDIAN_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SUPERVISION_INVITE_UPDATED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SUPERVISION_INVITE_UPDATED_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_INVITE_EXPIRED_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_INVITE_EXPIRED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_VERIFICATION_FAILED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_VERIFICATION_FAILED_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_NEW_CONTACT_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_CHANGED_SETTING_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_REPORT_DETAILS_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_REMOVED_SUPERVISION_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_GUARDIAN_REMOVED_SUPERVISION_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_ASYNC_VERIFICATION_FAILED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_ASYNC_VERIFICATION_FAILED_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_PRE_AGE_UP_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_PRE_AGE_UP_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SUPERVISION_COOLDOWN_ENDED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SUPERVISION_REINSTATED_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_AGE_UP_REMINDER_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_AGE_UP_REMINDER_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_GEN_AI_NOTICE_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_FIRST_GEN_AI_USE_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_RECONSENT_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_RECONSENT_TEEN_NOTIFICATION,

                    NotificationType2.FC_MESSENGER_SPECTRA_CONTACT_ACCEPTED_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_CONTACT_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_INITIATE_CONTACT_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_CONTACT_ACCEPTED_SPECTRA_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_CONTACT_REQUEST_SPECTRA_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_CONTACT_REQUEST_NONSPECTRA_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_CONTACT_REQUEST_REJECTED_SPECTRA_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_KIF_REVIEW_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_KIF_CONTACT_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_MESSAGE_REMOVED_BY_PROACTIVE_CLASSIFIER_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_MESSAGE_REMOVED_BY_REVIEWER_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_KID_BLOCKED_CONTACT_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_DATA_CORRECTION_KID_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_MESSAGE_TAKEN_DOWN_FOR_SSI_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_MESSAGE_TAKEN_DOWN_FOR_SSI_SPECTRA_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_INAPPROPRIATE_MESSAGE_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SPECTRA_NOTIFY_ON_REPORT_GUARDIAN_NOTIFICATION,

                    NotificationType2.FC_MESSENGER_QUIET_TIME_CHANGED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_ACCOUNT_GRADUATION_DAY_OF_PARENT_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_ACCOUNT_GRADUATION_DAY_THIRTY_PARENT_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_ACCOUNT_ENROLLMENT_DAY_OF_PARENT_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_ACCOUNT_ENROLLMENT_DAY_SEVEN_PARENT_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_DAILY_TIME_LIMIT_CHANGED_TEEN_NOTIFICATION,

                    NotificationType2.YOUTH_RS_MESSENGER_TEEN_MESSAGING_DATA_REQUEST_TEEN_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_APPEAL_SUCCESS_OLD_PARENT_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_APPEAL_SUCCESS_TEEN_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_GS_INVITE_ACCEPT_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_GS_INVITE_CREATE_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_GS_INVITE_DECLINE_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_GS_OPT_OUT_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_INVITE_CREATE_TEEN_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_OFFBOARDING_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_TRANSITION_NOTIFICATION,

                    NotificationType2.FC_MESSENGER_PARENT_MODIFY_SETTING_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SETTINGS_CHANGE_REQUEST_DECISION_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_SETTINGS_CHANGE_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_ACCOUNT_LIFECYCLE_SELECTED_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_AGE_OUT_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_COOLDOWN_ENDED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_GUARDIAN_CHOSEN_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_GUARDIAN_CHOSEN_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_INVITE_UPDATE_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_INVITE_UPDATE_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_LINK_INVITE_EXPIRED_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_ONGOING_VERIFICATION_FAILURE_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_REMOVE_SUPERVISION_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_REMOVE_SUPERVISION_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_RETAIN_SUPERVISION_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TARGETED_INVITE_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TARGETED_INVITE_REMINDER_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TARGETED_INVITE_REMINDER_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TARGETED_INVITE_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_RS_TARGETED_INVITE_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_VERIFICATION_FAILURE_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_VERIFICATION_FAILURE_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_CHOOSE_GUARDIAN_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_GUARDIAN_NOT_CHOSEN_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_PROFILE_WILL_NOT_BE_SUPERVISED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_PROFILE_IS_NO_LONGER_SUPERVISED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_PROFILE_IS_NO_LONGER_SUPERVISED_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_SUPERVISION_REINSTATED_GUARDIAN_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_INVITE_ACCEPT_PARENT_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_DATA_CORRECTION_TEEN_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_INVITE_DECLINE_PARENT_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_IDV_FAILURE_PARENT_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_IDV_SUCCESS_PARENT_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_NEW_CONTACT_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_CHANGED_SETTING_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_REPORT_DETAILS_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_FIRST_GEN_AI_USE_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_SETTING_CHANGE_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TIME_LIMIT_EXTENSION_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_JOINED_THREADS_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_GS_FEATURE_ANNOUNCEMENT_GUARDIAN_NOTIFICATION,

                    NotificationType2.FC_MESSENGER_FETA_TEEN_JOINED_NEW_APP_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_APP_SETTING_CHANGE_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_DAILY_TIME_LIMIT_REACHED_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_APP_ACCESS_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_STORE_PURCHASE_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_CREATED_DEVELOPER_ACCOUNT_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_CURRENCY_PURCHASE_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_CURRENCY_REQUEST_GUARDIAN_NOTIFICATION,

                    NotificationType2.FC_MESSENGER_FETA_TEEN_ENABLED_META_AI_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_NEW_FOLLOWER_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_CHANGED_PROFILE_SETTING_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_CHANGED_APP_SETTING_GUARDIAN_NOTIFICATION,

                    NotificationType2.FC_MESSENGER_FETA_NEW_MESSENGER_CONTACT_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_CHANGED_MESSENGER_SETTING_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_QUIET_TIME_CHANGED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_DAILY_TIME_LIMIT_CHANGED_TEEN_NOTIFICATION,

                    NotificationType2.FC_MESSENGER_TEEN_ACCOUNT_ENROLLMENT_DAY_OF_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_ACCOUNT_GRADUATION_THIRTY_DAY_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_ACCOUNT_ENROLLMENT_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_TEEN_ACCOUNT_PRE_ENROLLMENT_GUARDIAN_NOTIFICATION,

                    NotificationType2.FC_MESSENGER_FETA_GUARDIAN_CHANGED_SETTING_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_AUTONOMY_CONTROL_STATUS_CHANGE_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_SETTING_CHANGE_REQUEST_RESPONSES_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_TEEN_AUTONOMY_UPDATED_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_UPDATE_CAP_TEEN_NOTIFICATION,
                    NotificationType2.YOUTH_RS_MESSENGER_CONTACT_FORM_REQUEST_SUCCESS_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_GUARDIAN_UPDATED_SETTING_CAP_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_CA_TEEN_APPROVAL_REQUEST_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_RS_MV_MESSENGER_DATA_CORRECTION_TEEN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_PRE_FETA_ROLLOUT_AGE_VERIFICATION_GUARDIAN_NOTIF,
                    NotificationType2.FC_MESSENGER_FETA_HIGH_RISK_ACTIVITY_GUARDIAN_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_HIGH_RISK_ACTIVITY_ADVANCED_DISCLOSURE_NOTIFICATION,
                    NotificationType2.FC_MESSENGER_FETA_REGULATORY_SUPERVISION_DYNAMIC_NOTIFICATION);
}
