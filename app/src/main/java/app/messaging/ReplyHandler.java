package app.messaging;

/**
 * Handles a tap on the reply of a message (see LinkedSetHolder).
 */
public final class ReplyHandler {
}
