package app.messaging;

import java.util.Locale;

/**
 * The folder a thread lives in (ThreadSummary.folder) and that a thread list shows. Callers
 * switch on the constants' ordinals, so the order is theirs: NONE 0, INBOX 1, the two message
 * request folders PENDING 2 and OTHER 3, ARCHIVED 4, MARKETPLACE 14, NFB_OVERFLOW_FOLDER 15,
 * COMMUNITY_FOLDER 16, INTEROP 21, JOBS_V2 25, SUPPORT 29, HISTORY_INBOX 34, BUBBLES_INBOX 36,
 * THREAD_MANAGER_INBOX 38, the Meta AI folders 42 and 43 and BUSINESS_CHATS 44. The other named
 * folders take free places; the places that no caller names are kept as UNUSED_n so that the
 * named ordinals hold.
 */
public enum ThreadFolder {
    NONE,
    INBOX,
    PENDING,
    OTHER,
    ARCHIVED,
    SPAM,
    RESTRICTED,
    MONTAGE,
    MOMENTS,
    CLOSE_FRIENDS,
    FRIEND_REQUESTS,
    UNUSED_11,
    UNUSED_12,
    UNUSED_13,
    MARKETPLACE,
    NFB_OVERFLOW_FOLDER,
    COMMUNITY_FOLDER,
    COMMUNITY_CHANNELS,
    CATEGORY_CHANNELS_MANAGEMENT,
    PUBLIC_CHANNEL_INVITES,
    UNUSED_20,
    INTEROP,
    UNUSED_22,
    UNUSED_23,
    UNUSED_24,
    JOBS_V2,
    UNUSED_26,
    UNUSED_27,
    UNUSED_28,
    SUPPORT,
    AI_HOME,
    AI_CREATION,
    ADS_CREATION,
    UNUSED_33,
    HISTORY_INBOX,
    UNUSED_35,
    BUBBLES_INBOX,
    UNUSED_37,
    THREAD_MANAGER_INBOX,
    BULK_ACTION_FOLDERS,
    UNUSED_40,
    META_AI_GROUP_SIDE_CHAT,
    META_AI_THREAD,
    META_AI_SUPPORT_THREAD,
    BUSINESS_CHATS;

    /** The folder's name as stored and logged: its constant's name in lower case. */
    public final String dbName = name().toLowerCase(Locale.US);

    /** The folder stored under dbName; an unknown name is refused, as valueOf refuses it. */
    public static ThreadFolder of(String dbName) {
        for (ThreadFolder folder : values()) {
            if (folder.dbName.equals(dbName)) {
                return folder;
            }
        }
        throw new IllegalArgumentException("No folder named " + dbName);
    }

    /** PENDING and OTHER, the two folders of message requests (one thread list surface). */
    public boolean isMessageRequest() {
        return this == PENDING || this == OTHER;
    }

    /** Folders whose threads stay out of the main lists: the message requests and restricted. */
    public boolean isHiddenFolder() {
        return isMessageRequest() || this == RESTRICTED;
    }
}
