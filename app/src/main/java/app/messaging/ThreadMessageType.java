package app.messaging;

/**
 * The type of a message in a thread: a regular message, an admin message and the admin kinds that
 * change the thread (members, name, image, call log), a message still sending or whose send
 * failed, a payment message, and the post-send friction notice.
 */
public enum ThreadMessageType {
    REGULAR,
    ADMIN,
    ADD_MEMBERS,
    REMOVE_MEMBERS,
    SET_NAME,
    SET_IMAGE,
    REMOVED_IMAGE,
    CALL_LOG,
    PENDING_SEND,
    FAILED_SEND,
    P2P_PAYMENT,
    P2P_PAYMENT_GROUP,
    P2P_PAYMENT_CANCELED,
    POST_SEND_FRICTION
}
