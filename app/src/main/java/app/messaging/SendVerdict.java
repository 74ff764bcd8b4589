/*
 * How a quicksnap send ended when it did not go through: the upload and publish steps pick one
 * from the server's answer, the retry helper decides from it whether to try again, and
 * StatusSetHolder.statuses names the ones that count as a send status.
 */
package app.messaging;

public enum SendVerdict {
    UNKNOWN,
    NOT_SENT,
    THROTTLED,
    SERVER_ERROR,
    SERVER_UNAVAILABLE,
    OWNER_AWAY,
    BLOCKED,
    RATE_LIMITED,
    REFUSED,
    MEDIA_LOST
}
