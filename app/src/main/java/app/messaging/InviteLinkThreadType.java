package app.messaging;

/**
 * The kind of chat that an invite link leads to, as the invite link data carries it: a community,
 * a discoverable public chat or broadcast chat, or a friends-and-family group.
 */
public enum InviteLinkThreadType {
    COMMUNITY,
    DISCOVERABLE_PUBLIC_BROADCAST_CHAT,
    DISCOVERABLE_PUBLIC_CHAT,
    FRIENDS_AND_FAMILY
}
