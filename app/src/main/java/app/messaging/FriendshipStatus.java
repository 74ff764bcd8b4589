package app.messaging;

/**
 * A viewer's friendship with another user. The order is the one callers switch on: the server's
 * states 0 to 4 (SearchLogger, FriendshipStatusFilter) are ordinals 1 to 5, so OUTGOING_REQUEST is
 * ordinal 4 and CAN_REQUEST ordinal 5 (logged as friending status 2 and 1), and the unknown state
 * is ordinal 0, which PresenceIndexMapper sorts last. An unrecognised server value reads as that
 * same unknown state under its GraphQL name.
 */
public enum FriendshipStatus {
    UNKNOWN,
    CANNOT_REQUEST,
    ARE_FRIENDS,
    INCOMING_REQUEST,
    OUTGOING_REQUEST,
    CAN_REQUEST;

    public static final FriendshipStatus UNSET_OR_UNRECOGNIZED_ENUM_VALUE = UNKNOWN;
}
