/*
 * Handles the action of a hint card shown when the user cannot reply in a thread
 * (CannotReplyHintCardImplementation.actionHandler).
 */
package app.messaging;

public interface ReplyActionHandler {
}
