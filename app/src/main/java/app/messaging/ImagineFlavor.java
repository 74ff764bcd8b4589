package app.messaging;

/**
 * The kind of thread or surface that an Imagine (AI image) session was opened from, as its
 * analytics events and canvas parameters tag it.
 */
public enum ImagineFlavor {
    UNKNOWN,
    ONE_TO_ONE,
    GROUP,
    SELF_THREAD,
    FOLDER,
    COMMUNITY_FOLDER,
    MONTAGE,
    MARKETPLACE,
    GEMSTONE,
    AI_BOT,
    ARMADILLO_ONE_TO_ONE,
    ARMADILLO_GROUP,
    TINCAN_GROUP_DISAPPEARING,
    DISCOVERABLE_PUBLIC_CHAT_V2,
    DISCOVERABLE_PUBLIC_BROADCAST_CHAT
}
