package app.messaging;

/**
 * The kind of a ThreadKey, which decides the ids it carries and its text form "NAME:id...".
 * ThreadKey switches on the ordinals, so the order is fixed: the two-user kinds (0, 15, 19, 20,
 * 22, 23, 31, 32) keep both user ids, 1, 6, 9-14, 18, 25, 27 and 29 a primary id, 2 a folder
 * id, 3-5, 26, 28 and 30 an optimistic id, 7, 8, 16 and 24 a crypto id, 17 a primary id with an
 * optional user id, and 21 two user ids with an optimistic id. Each META_AI kind is followed by
 * its optimistic kind.
 */
public enum ThreadType5 {
    ONE_TO_ONE,
    GROUP,
    FOLDER,
    OPTIMISTIC_GROUP_THREAD,
    PENDING_THREAD,
    PENDING_GENERAL_THREAD,
    MONTAGE,
    ADVANCED_CRYPTO_ONE_TO_ONE,
    ADVANCED_CRYPTO_GROUP,
    OCCAMADILLO_ONE_TO_ONE,
    OCCAMADILLO_GROUP,
    COMMUNITY_CHANNEL,
    COMMUNITY_ANNOUNCEMENT_CHANNEL,
    SOCIAL_CHANNEL,
    BROADCAST_CHANNEL,
    AI_BOT,
    INTEROP_ONE_TO_ONE,
    MARKETPLACE,
    GROUP_WITH_AI_BOT,
    AI_PROFILE,
    GEMSTONE,
    OPTIMISTIC_GEMSTONE,
    BIZ_AI_AGENT,
    PHONE_NUMBER,
    INTEROP_GROUP,
    META_AI_SIDE_CHAT,
    OPTIMISTIC_META_AI_SIDE_CHAT,
    META_AI_NON_CANONICAL,
    OPTIMISTIC_META_AI_NON_CANONICAL,
    META_AI_SUPPORT_ASSISTANT,
    OPTIMISTIC_META_AI_SUPPORT_ASSISTANT,
    GEMSTONE_GENAI_MATCHMAKER,
    AI_AGENT
}
