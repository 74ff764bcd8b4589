package app.messaging;

/**
 * Where a public chat or community chat was entered from, for logging. mValue is the string
 * logged (and carried in intents) for each entry point.
 */
public enum LoggerEntryPoint {
    UNKNOWN,
    CM_QR_CODE_SCAN,
    CM_SHARE_TO_STORY,
    GC_COPY_INVITE_LINK_C,
    GC_COPY_INVITE_LINK_T,
    GC_QR_CODE_SCAN_C,
    GC_QR_CODE_SCAN_T,
    GC_SHARE_TO_MORE_C,
    GC_SHARE_TO_MORE_T,
    MESSENGER_COMMUNITY_MESSAGING_GROUP_DETAILS,
    MESSENGER_COMMUNITY_MESSAGING_THREAD_COMPOSER,
    PUBLIC_CHATS_DIRECT_INVITE_ACCEPT_NOTIFICATION,
    PUBLIC_CHATS_JOIN_TO_INTERACT,
    PUBLIC_CHATS_LEFT_DRAWER_INVITES_LIST,
    PUBLIC_CHATS_LINK_OPEN_EXTERNAL,
    PUBLIC_CHATS_NEW_CHANNEL_MSGR_JEWEL_NOTIFICATION,
    PUBLIC_CHATS_NEW_CHANNEL_NOTIFICATION,
    PUBLIC_CHATS_NULL_STATE_IN_P2B_THREAD,
    PUBLIC_CHATS_THREAD_VIEW;

    public final String mValue = name().toLowerCase(java.util.Locale.ROOT);
}
