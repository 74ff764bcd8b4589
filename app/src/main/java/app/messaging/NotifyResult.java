/*
 * What handling a push gave: a notification was pushed, it is handled later (asynchronously), it
 * was suppressed, notifications of its kind are disabled, the app does not handle it, or its
 * payload was invalid.
 */
package app.messaging;

public enum NotifyResult {
    PUSHED,
    ASYNC,
    SUPPRESSED,
    DISABLED,
    NOT_HANDLED_FOR_APP,
    INVALID_PAYLOAD
}
