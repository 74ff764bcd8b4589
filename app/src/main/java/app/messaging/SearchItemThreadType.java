package app.messaging;

/**
 * The kind of a cached search result: a person (contact, non-contact, soft contact, page, bot or
 * AI bot), a group or encrypted chat, a community or community chat, or a public chat or
 * broadcast channel. The search cache converter maps the contact kinds by ordinal (CONTACT 1,
 * SOFT_CONTACT 7), so the order is fixed.
 */
public enum SearchItemThreadType {
    UNKNOWN,
    CONTACT,
    NON_CONTACT,
    PAGE,
    BOT,
    AI_BOT,
    GROUP,
    SOFT_CONTACT,
    E2EE_ONE_TO_ONE,
    E2EE_GROUP,
    COMMUNITY,
    UNJOINED_COMMUNITIES,
    COMMUNITY_CHAT,
    PUBLIC_CHAT,
    JOINED_BROADCAST_CHANNEL,
    UNJOINED_BROADCAST_CHANNEL,
    SUGGESTED_PUBLIC_CHANNEL;

    /** Whether a result of this kind stands for one person, so that a User can be made of it. */
    public static boolean isUserType(SearchItemThreadType type) {
        return type == CONTACT || type == NON_CONTACT || type == SOFT_CONTACT || type == PAGE || type == BOT
                || type == AI_BOT;
    }

    /** Whether a result of this kind is an end-to-end encrypted chat. */
    public static boolean isEncrypted(SearchItemThreadType type) {
        return type == E2EE_ONE_TO_ONE || type == E2EE_GROUP;
    }
}
