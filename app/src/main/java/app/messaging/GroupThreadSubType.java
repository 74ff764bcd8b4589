package app.messaging;

/**
 * The sub-type of a group thread, as the GraphQL enum names it: the discoverable public chats and
 * broadcast chats that search shows; UNSET_OR_UNRECOGNIZED_ENUM_VALUE for any other group.
 */
public enum GroupThreadSubType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DISCOVERABLE_PUBLIC_CHAT,
    DISCOVERABLE_PUBLIC_CHAT_V2,
    DISCOVERABLE_PUBLIC_BROADCAST_CHAT
}
