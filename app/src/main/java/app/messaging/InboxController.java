package app.messaging;

/**
 * The controller of the inbox (held by InboxControllerHolder).
 */
public interface InboxController {
}
